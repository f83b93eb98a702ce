/*
 * Iterates both ways over a trie of nested arrays, picking each level's slot by a 5-bit segment of
 * the index. path holds the chain of nodes from the root (slot 0) down to the current leaf. next
 * and previous move index by one, then rebuild only the lower path levels whose segment wrapped
 * around.
 */
package app.collections

import util.TrieIndexUtils
import java.util.NoSuchElementException

class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int
) : TrieIteratorBase(index, size) {

    var depth = depth
    var path = arrayOfNulls<Any?>(depth)
    var endReached = false

    init {
        path[0] = root
        endReached = index == size
        // At the end position the path is built for index - 1, so previous can read the last
        // element without realigning.
        resetPath(index - if (endReached) 1 else 0, 1)
    }

    fun valueAtIndex(): Any? {
        val i = index and 0x1f
        return (path[depth - 1] as Array<Any?>)[i]
    }

    fun resetPath(i: Int, first: Int) {
        // The shift runs down in steps of 5, so with depth 3 and first 1, levels 1 and 2 use
        // shifts 10 and 5; the leaf slot itself uses the low bits.
        var shift = 5 * (depth - first)
        for (level in first until depth) {
            path[level] = (path[level - 1] as Array<Any?>)[TrieIndexUtils.indexSegment(i, shift)]
            shift -= 5
        }
    }

    fun alignPath(i: Int) {
        var shift = 0
        while (TrieIndexUtils.indexSegment(index, shift) == i) {
            shift += 5
        }
        if (shift > 0) {
            val level = depth - 1 - shift / 5
            resetPath(index, level + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = valueAtIndex()
        index++

        if (index == size) {
            endReached = true
        } else {
            alignPath(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (endReached) {
            endReached = false
        } else {
            alignPath(31)
        }
        return valueAtIndex()
    }
}
