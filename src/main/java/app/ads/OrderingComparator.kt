/*
 * Chooses one of nine orderings by kind, each for a different element type. Each branch casts both
 * arguments, so a value of the wrong type throws ClassCastException. Any kind outside 0 to 8 uses
 * the semantics ordering.
 */
package app.ads

import android.util.Size
import app.layout.LayoutEntry
import app.node.TreeNode
import app.semantics.SemanticsEntry
import app.semantics.SemanticsKeys
import app.util.Span
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator
import kotlin.math.sign

class OrderingComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                o as KeyedItem
                o1 as KeyedItem

                val key = o.key
                val otherKey = o1.key

                return key.compareTo(otherKey)
            }
            1 -> {
                o as Span
                o1 as Span

                // Spans are ordered by length, end minus start, so a 2..5 span against a 0..10
                // span gives 3 - 10 = -7.
                return (o.end as Number).toInt() - (o.start as Number).toInt() -
                    ((o1.end as Number).toInt() - (o1.start as Number).toInt())
            }
            2 -> {
                o as LayoutEntry
                o1 as LayoutEntry

                return o.order.compareTo(o1.order)
            }
            3 -> {
                val value = o as Double
                val otherValue = o1 as Double

                return value.compareTo(otherValue)
            }
            // Kinds 4 and 5 both order files but delegate to different
            // CrashlyticsReportPersistence helpers.
            4 -> {
                o as File
                o1 as File

                return CrashlyticsReportPersistence.d(o, o1)
            }
            5 -> {
                o as File
                o1 as File

                return CrashlyticsReportPersistence.c(o, o1)
            }
            6 -> {
                o as ByteArray
                o1 as ByteArray

                // Shorter arrays sort first. Arrays of equal length compare their first differing
                // byte as a signed value, so -1 sorts before 1.
                return if (o.size != o1.size) {
                    o.size - o1.size
                } else {
                    val length = o.size

                    for (index in 0 until length) {
                        val b = o[index]
                        val b1 = o1[index]
                        if (b != b1) {
                            return b - b1
                        }
                    }

                    0
                }
            }
            7 -> {
                o as TreeNode
                o1 as TreeNode

                val zIndex = o.delegate.measurer.zIndex
                val otherZIndex = o1.delegate.measurer.zIndex

                // zIndex decides first, and placeOrder only breaks ties.
                return if (zIndex == otherZIndex) o.placeOrder().compareTo(o1.placeOrder()) else zIndex.compareTo(otherZIndex)
            }
            8 -> {
                o as Size
                o1 as Size

                // Areas are multiplied as Long so large sizes cannot overflow Int, and sign
                // reduces the result to -1, 0 or 1. For example, 1920x1080 against 1280x720 gives
                // 2073600 - 921600, so 1.
                return ((o.width.toLong() * o.height) - (o1.width.toLong() * o1.height)).sign
            }
            else -> {
                o as SemanticsEntry
                o1 as SemanticsEntry

                // A missing traversalIndex counts as 0.0f on either side.
                val index = ((o.config.values.get(SemanticsKeys.traversalIndex) ?: 0.0f) as Number).toFloat()

                val otherValue = o1.config.values.get(SemanticsKeys.traversalIndex)

                return index.compareTo(if (otherValue != null) (otherValue as Number).toFloat() else 0.0f)
            }
        }
    }
}
