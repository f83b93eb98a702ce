/*
 * Immutable app entry holding an icon resource id, a display name and a shortcut string; toString
 * prints it under the label AppList.
 */
package app.settings

data class AppInfo(
    val imageResourceId: Int,
    val appName: String,
    val appShortCut: String,
) {
    override fun toString(): String {
        return "AppList(imageResourceId=$imageResourceId, appName=$appName, appShortCut=$appShortCut)"
    }
}
