package app.dialogs

import androidx.compose.runtime.Composable

/**
 * The rating prompt's dialog (AppSupport.RatingPrompt shows it while the HappyClickTimer's flag is set; onDismiss
 * clears the flag). Pending join: its card is app.settings.RatingContent variant 6 (close, unhappy, happy), which is
 * not in the build yet (its app.common, app.state, app.config and app.ui action classes are missing); until then
 * nothing is shown.
 */
@Composable
fun RatingDialog(onDismiss: (Boolean) -> Any?) {
}
