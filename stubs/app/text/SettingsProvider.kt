// Stand-in alias for Compose ui-text's FontFamily under an invented readable name (app.text.SettingsProvider).
package app.text

typealias SettingsProvider = androidx.compose.ui.text.font.FontFamily
