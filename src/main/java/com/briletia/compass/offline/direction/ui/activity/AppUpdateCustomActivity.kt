/*
 * Inflates a fixed layout and routes its two views to ClickHandler by index, resolving the views
 * through lazy delegates on first use.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppUpdateViewLookup
import app.ui.ClickHandler
import com.briletia.compass.offline.direction.R

/**
 * The in-app update screen, which app.ui.ActivityCallback kind 0 opens when Remote Config forces a custom
 * update. Its views are looked up lazily (AppUpdateViewLookup: 0 the close button,
 * 1 the update text) and wired to ClickHandler (0 clears PromptState.dismissed and finishes, 1 opens the Play Store
 * page of this package).
 */
class AppUpdateCustomActivity : AppCompatActivity() {
    /**
     * Typed Any?, so each use casts to View; a lookup that yields something else fails at that
     * cast.
     */
    val closeBtn: Any? by lazy(AppUpdateViewLookup(this, 0))
    val update: Any? by lazy(AppUpdateViewLookup(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lazies are first read after this call, so the layout is set before either lookup
        // runs.
        setContentView(R.layout.activity_app_update_custom)
        (closeBtn as View).setOnClickListener(ClickHandler(this, 0))
        (update as View).setOnClickListener(ClickHandler(this, 1))
    }
}
