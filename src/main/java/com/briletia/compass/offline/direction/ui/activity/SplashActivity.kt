package com.briletia.compass.offline.direction.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.briletia.compass.offline.direction.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import settings.AdConfig
import settings.AppPreferences

import startup.AppInitializer
import app.core.PromptState

class SplashActivity : AppCompatActivity() {

    private val contextLazy = lazy { this }
    val context: Context by contextLazy

    // Set at the first start, so that a return before the splash has moved on counts and starts nothing again.
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun onStart() {
        super.onStart()
        if (started) return
        started = true

        // Reuses the shared initializer, creating and storing one on first use.
        val initializer = AppInitializer.instance ?: AppInitializer().also { AppInitializer.instance = it }

        val appContext = context
        // Runs in the background and is not awaited, so navigation below can happen before it
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            initializer.initialize(appContext)
        }

        // PromptState.dismissed, set here at each start, lets MainActivity's first resume run the in-app update check
        // (app.ui.ActivityCallback kind 0), which clears it, as the update screen's close does.
        PromptState.dismissed = true
        val preferences = AppPreferences.instance
        val nextLaunchCount = preferences.getLaunchCount(context) + 1

        // The launch count starts over at 1 when the check fails
        val isConnected = preferences.isConnected(context)
        val launchCount : Long = if (isConnected) {
            nextLaunchCount.toLong()
        } else {
            1L
        }
        preferences.init(this)
        // Each ad type turns on once the launch count reaches its stored threshold, 2 by default.
        // With defaults, launch 1 shows none and launch 2 onward shows all three. Offline resets
        // the count to 1, which turns them off.
        AdConfig.showBannerAds = launchCount >= (preferences.sharedPreferences?.getLong("BannerAdsShowSession", 2L) ?: 2L)
        preferences.init(this)
        AdConfig.showNativeAds = launchCount >= (preferences.sharedPreferences?.getLong("NativeAdsShowSession", 2L) ?: 2L)
        preferences.init(this)
        AdConfig.showInterstitialAds = launchCount >= (preferences.sharedPreferences?.getLong("InterstitialAdsShowSession", 2L) ?: 2L)

        preferences.setSessionFlag(context, false)
        // The rate-us counter only advances after the prompt has been shown at least once.
        if (preferences.getRateUsShownCount(context) >= 1) {
            val rateUsLaunchCount = preferences.getRateUsLaunchCount(context) + 1
            preferences.init(context)
            val rateUsEditor = preferences.sharedPreferences!!.edit()
            rateUsEditor.putInt("rateuslaunchcount", rateUsLaunchCount)
            rateUsEditor.apply()
        }

        preferences.init(context)
        val editor = preferences.sharedPreferences!!.edit()
        editor.putInt("LAUNCH_CNT", launchCount.toInt())
        editor.apply()

        // API 31 and above move on at once; older versions keep this layout for 500 ms. `finish()`
        // keeps the splash out of the back stack. The onboarding screen comes first until it has been accepted.
        val delay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 0L else 500L
        val next = if (preferences.getOnBoardingAccepted(context)) MainActivity::class.java else GDPRActivity::class.java
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(context, next))
            finish()
        }, delay)
    }
}
