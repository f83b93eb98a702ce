// Stand-in alias for Compose UI unit's LayoutDirection under build B's obfuscated name (O1.k_2).
package O1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
