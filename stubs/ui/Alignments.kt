// Stand-in for Compose UI's Alignment.Center under an invented readable name (ui.Alignments.contentAlignment), as
// build B's U0.b_2.i.
package ui

object Alignments {
    @JvmField val contentAlignment: Any = U0.b_2.i
}
