// Stand-in for androidx.core FileProvider's belongsToRoot under an invented readable name
// (paths.RootPaths.isUnderRoot): the path is the root or lies below it.
package paths

object RootPaths {
    @JvmStatic
    fun isUnderRoot(filePath: String, rootPath: String): Boolean {
        val root = rootPath.trimEnd('/')
        return filePath == root || filePath.startsWith("$root/")
    }
}
