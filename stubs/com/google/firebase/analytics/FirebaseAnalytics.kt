// Stand-in for Firebase Analytics: logEvent records each event (name and a copy of its parameters)
// in memory, where a test reads it through `loggedEvents`; the collection-enabled flag is kept.
// Nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** One logged event; `params` is a copy taken when it was logged. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()

    /** Test hook: the events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent>
        get() = synchronized(events) { events.toList() }

    /** Test hook: the last value given to setAnalyticsCollectionEnabled (true until then). */
    var analyticsCollectionEnabled: Boolean = true
        private set

    fun logEvent(name: String, params: Bundle?) {
        // Unlike Firebase, events are recorded even after collection is disabled.
        synchronized(events) { events.add(LoggedEvent(name, params?.let { Bundle(it) })) }
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        analyticsCollectionEnabled = enabled
    }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        /**
         * The context is ignored; one instance is shared until resetForTests.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }

        /** Test hook: forget the instance, its events and its flag. */
        @JvmStatic
        fun resetForTests() {
            instance = null
        }
    }
}
