// Stand-in alias for Compose ui-text's TextAlign under an invented readable name (style.TextAlignment).
package style

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
