/*
 * Runs one settings-screen click, chosen by kind, and uses a Compose state as the shared channel.
 * Kinds 0 to 4 log a named analytics event and then set the state to true. Kind 5 treats the
 * state's value as an image Uri and opens it in a viewer, and every other kind passes that Uri to
 * ShareHelper.shareImage. So kinds 0 to 4 write to the state, while kind 5 and the rest read a Uri
 * from it, and a null value there fails at the !! check.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import app.support.AppSupport
import app.share.ShareHelper
import com.google.firebase.analytics.FirebaseAnalytics
import paths.RootPaths
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.IOException

class SettingsClickAction(
    private val context: Context,
    private val state: MutableState<in Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("Setting_compassCalibrate_Clk", Bundle())
                state.value = true
            }
            1 -> {
                FirebaseAnalytics.getInstance(context).logEvent("Setting_userManual_Clk", Bundle())
                state.value = true
            }
            2 -> {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("Setting_LocationCordinates_Clk", Bundle())
                state.value = true
            }
            3 -> {
                // Kind 3 is the only gated branch: when postOnceDelayed(800L) returns false,
                // nothing is logged and the state is left unchanged.
                if (AppSupport.postOnceDelayed(800L)) {
                    FirebaseAnalytics.getInstance(context).logEvent("Setting_MoreApps_Clk", Bundle())
                    state.value = true
                }
            }
            4 -> {
                FirebaseAnalytics.getInstance(context).logEvent("Setting_Legal_Clk", Bundle())
                state.value = true
            }
            5 -> {
                val intent = Intent("android.intent.action.VIEW")
                val uri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q on, the stored Uri is used as it is, rebuilt from its string
                    // form; a null value throws a NullPointerException at the !! check.
                    val value = state.value as Uri?
                    uri = Uri.parse(value!!.toString())
                } else {
                    // Map the file uri to a content uri under the configured provider roots
                    val authority = context.applicationContext.packageName + ".provider"
                    val value = (state.value as Uri?)!!
                    if (value.scheme != "file") {
                        throw IllegalArgumentException("Uri lacks 'file' scheme: $value")
                    }
                    val path = value.path ?: throw IllegalArgumentException("Uri path is null: $value")
                    val file = File(path)
                    val strategy = FileProvider.c(context, authority, 0)
                    // An IOException during resolution is rethrown as IllegalArgumentException, so
                    // every bad input surfaces as that one exception type.
                    val canonicalPath = try {
                        file.canonicalPath
                    } catch (e: IOException) {
                        throw IllegalArgumentException("Failed to resolve canonical path for $file")
                    }
                    var entry: Map.Entry<String, File>? = null
                    // The longest matching root wins: if the roots /data and /data/app/cache both
                    // contain /data/app/cache/a.png, the second one is kept.
                    for (candidate in strategy.roots.entries) {
                        val rootPath = candidate.value.path
                        if (RootPaths.isUnderRoot(canonicalPath, rootPath)
                            && (entry == null || rootPath.length > entry.value.path.length)
                        ) {
                            entry = candidate
                        }
                    }
                    if (entry == null) {
                        throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
                    }
                    val rootPath = entry.value.path
                    // Cuts off the root and its separator, so root /data/app/cache gives
                    // images/a.png; a root that already ends in / needs no +1.
                    val relativePath = if (rootPath.endsWith("/")) canonicalPath.substring(rootPath.length)
                    else canonicalPath.substring(rootPath.length + 1)
                    // The root name is fully encoded, while slashes in the relative path stay as
                    // they are. For example, key cache with file 'a b.png' gives cache/a%20b.png.
                    val encodedPath = Uri.encode(entry.key) + "/" + Uri.encode(relativePath, "/")
                    uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
                }
                intent.setDataAndType(uri, "image/*")
                // Grants the app that handles the intent read access to this Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }
            else -> {
                ShareHelper.shareImage(context, (state.value as Uri?)!!)
            }
        }
    }
}
