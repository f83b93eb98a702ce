// Stand-in for material-icons' cached Icons.Filled.Settings backing field under an invented readable name
// (icons.IconCache.cachedIcon): built on first use by the caller.
package icons

object IconCache {
    @JvmField var cachedIcon: vector.ImageVector? = null
}
