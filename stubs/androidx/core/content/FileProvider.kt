// Stand-in for androidx.core's FileProvider: its path strategy under the obfuscated name c (getPathStrategy(context,
// authority, resourceId)), the roots named in the provider's FILE_PROVIDER_PATHS meta-data and the authority.
package androidx.core.content

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FileProvider {
    class PathStrategy(val authority: String, val roots: HashMap<String, File>)

    companion object {
        /**
         * Parses the XML on every call and ignores resourceId, unlike AndroidX, which caches one
         * strategy per authority.
         */
        @JvmStatic
        fun c(context: Context, authority: String, resourceId: Int): PathStrategy {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
            val roots = HashMap<String, File>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // external-media-path, which AndroidX also accepts, is skipped here like any
                // unknown tag.
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name")
                val path = parser.getAttributeValue(null, "path") ?: ""
                roots[name] = File(base, path).canonicalFile
            }
            return PathStrategy(authority, roots)
        }
    }
}
