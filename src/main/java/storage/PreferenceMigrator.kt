/*
 * Delegates to Context.moveSharedPreferencesFrom (API 24 and up). The first argument is the
 * destination and the second is the source, so swapping them reverses the move.
 */
package storage

import android.content.Context

/**
 * Moves the store's file "MyPreferences" from the context it was kept in before into the
 * (device-protected) storage context. True when the move succeeded or there was nothing to move.
 */
object PreferenceMigrator {
    fun migrate(storageContext: Context, context: Context): Boolean {
        return storageContext.moveSharedPreferencesFrom(context, "MyPreferences")
    }
}
