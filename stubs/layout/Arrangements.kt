// Stand-in for Compose foundation's Arrangement.Top (a Column's default) under an invented readable name
// (layout.Arrangements.column), as build B's s0.i_2.c.
package layout

object Arrangements {
    @JvmField val column: Any = s0.i_2.c
}
