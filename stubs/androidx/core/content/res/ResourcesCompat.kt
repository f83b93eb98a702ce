// Stand-in for AndroidX core's ResourcesCompat.getFont: the font resource read through the context's resources.
package androidx.core.content.res

import android.content.Context
import android.graphics.Typeface

object ResourcesCompat {
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = context.resources.getFont(id)
}
