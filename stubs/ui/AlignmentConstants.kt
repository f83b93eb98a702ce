// Stand-in for Compose UI's Alignment constants a Box and a Column take by default (TopStart, Start) under an
// invented readable name (ui.AlignmentConstants), as build B's U0.b_2.
package ui

object AlignmentConstants {
    @JvmField val boxAlignment: Any = U0.b_2.c
    @JvmField val columnAlignment: Any = U0.b_2.p0
}
