// Stand-in for Compose UI's AndroidCompositionLocals (the file class of LocalContext and friends) under build A's
// obfuscated member name: b is LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
