package util

import android.content.Context
import app.ads2.AdLoader2

/**
 * MainActivity's name for the UMP consent manager (AdLoader2). MainActivity calls
 * `ConsentManager.Companion.getInstance`, which a typealias cannot carry, so this hands on to
 * AdLoader2's provider.
 */
class ConsentManager private constructor() {
    companion object {
        fun getInstance(context: Context): AdLoader2 = AdLoader2.getInstance(context)
    }
}
