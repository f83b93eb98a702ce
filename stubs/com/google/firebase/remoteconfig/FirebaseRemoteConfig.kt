// Stand-in for Firebase Remote Config with no server: setDefaultsAsync keeps the app's defaults,
// fetchAndActivate (and activate) makes those defaults the active values, and getString/getLong/
// getBoolean read the active value, else the default, else "", 0, false. Tasks complete on the main looper.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            defaults.forEach { (k, v) -> this.defaults[k] = v.toString() }
        }
        return TaskCompletionSource<Void?>().apply { setResult(null) }.task
    }

    /** There is no server: the fetch completes at once and changes nothing. */
    fun fetch(): Task<Void?> = TaskCompletionSource<Void?>().apply { setResult(null) }.task

    /** There is nothing to fetch: this activates the defaults, like [activate]. */
    fun fetchAndActivate(): Task<Boolean> = activate()

    /** Makes the defaults active; the result tells whether the active values changed. */
    fun activate(): Task<Boolean> {
        // Unlike Remote Config, there are no fetched values: activation copies the defaults. So
        // the first call after setting non-empty defaults gives true, and later calls give false
        // until the defaults change.
        val changed = synchronized(this) {
            val before = HashMap(active)
            active.clear()
            active.putAll(defaults)
            before != active
        }
        return TaskCompletionSource<Boolean>().apply { setResult(changed) }.task
    }

    private fun value(key: String): String? = synchronized(this) { active[key] ?: defaults[key] }

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean =
        value(key)?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: synchronized(this) { instance ?: FirebaseRemoteConfig().also { instance = it } }

        /** Test hook: forget the instance with its defaults and active values. */
        @JvmStatic
        fun resetForTests() {
            instance = null
        }
    }
}
