// Stand-in for androidx.activity.compose's BackHandler under an invented readable name
// (effects.ObserverEffect.observe(enabled, onBack, composer, changed, default)): hands on to the BackHandler stand-in.
package effects

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.composed
import functions.Action

object ObserverEffect {
    @JvmStatic
    fun observe(enabled: Boolean, onBack: Action, composer: Any?, changed: Int, default: Int) =
        composed(composer) { BackHandler(enabled) { onBack.invoke() } }
}
