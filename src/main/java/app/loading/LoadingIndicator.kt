/*
 * Fills all the space the parent offers and centres an indeterminate CircularProgressIndicator in
 * it. With no parameters it always looks the same, and it stays until the caller stops composing
 * it.
 */
package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The settings dialog's progress overlay while a consent request runs (SettingsActivity inlines the same indicator). */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
