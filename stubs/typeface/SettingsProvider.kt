// Stand-in alias for Compose ui-text's FontFamily under the notice dialog's invented name (typeface.SettingsProvider).
package typeface

typealias SettingsProvider = androidx.compose.ui.text.font.FontFamily
