// Stand-in for material-icons' cached Icons.Filled.ContentCopy backing field under an invented readable name
// (icons.CopyIconCache.icon): built on first use by the caller.
package icons

object CopyIconCache {
    @JvmField var icon: vector.ImageVector? = null
}
