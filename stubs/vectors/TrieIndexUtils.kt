// Stand-in for material-icons' cached Icons.Filled.Storage backing field under an invented readable name
// (vectors.TrieIndexUtils.storageIcon): built on first use by the caller.
package vectors

object TrieIndexUtils {
    @JvmField var storageIcon: vector.ImageVector? = null
}
