/*
 * Wraps one Material 3 Text call in a composable function object, so a fixed string can be passed
 * as row content.
 */
package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A settings row's supporting line (kind 0): the given text. */
class TextComposable(private val text: String, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}
