// Stand-in for Compose's composable ColumnScope content lambda under an invented readable name
// (app.functions.CardContentFunction): content written in compiled form, invoke(scope, composer, changed), which is
// the lambda's Function3 entry; composed from source, it runs with the composer bridged.
package app.functions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerBridge
import androidx.compose.runtime.currentComposer

interface CardContentFunction : @Composable (ColumnScope) -> Unit {
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any?

    @Composable
    override fun invoke(p1: ColumnScope) {
        invoke(p1, ComposerBridge.wrap(currentComposer), 0)
    }
}
