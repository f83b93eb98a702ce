// Stand-in alias for Compose ui-text's FontFamily under the settings body's invented name (app.density.SettingsProvider).
package app.density

typealias SettingsProvider = androidx.compose.ui.text.font.FontFamily
