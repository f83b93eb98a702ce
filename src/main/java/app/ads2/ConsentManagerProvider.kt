/*
 * Returns the single ConsentManager, creating it at most once by checking the static instance
 * before and inside a lock on the provider.
 */
package app.ads2

import android.content.Context

class ConsentManagerProvider {
    fun getInstance(context: Context): ConsentManager =
        ConsentManager.instance ?: synchronized(this) {
            ConsentManager.instance ?: ConsentManager(context).also { ConsentManager.instance = it }
        }
}
