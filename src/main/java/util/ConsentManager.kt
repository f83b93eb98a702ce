package util

import android.content.Context

/**
 * Build A's name for build B's UMP consent manager. MainActivity calls
 * `ConsentManager.Companion.getInstance`, which a typealias cannot carry, so this hands on to
 * app.ads2.ConsentManager's provider.
 */
class ConsentManager private constructor() {
    companion object {
        fun getInstance(context: Context): app.ads2.ConsentManager = app.ads2.ConsentManager.getInstance(context)
    }
}
