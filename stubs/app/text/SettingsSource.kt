// Stand-in alias for Compose ui-text's FontFamily under an invented readable name (app.text.SettingsSource).
package app.text

typealias SettingsSource = androidx.compose.ui.text.font.FontFamily
