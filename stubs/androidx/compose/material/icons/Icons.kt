// Stand-in for material-icons' Icons: the icon sets (Default is Filled); each icon is an ImageVector with its name.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
