// Stands for androidx.appcompat.widget.Toolbar (appcompat): Android's own Toolbar view, which keeps the navigation
// click listener.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Subclasses the platform Toolbar; appcompat's Toolbar extends ViewGroup.
 */
open class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    android.widget.Toolbar(context, attrs, defStyleAttr)
