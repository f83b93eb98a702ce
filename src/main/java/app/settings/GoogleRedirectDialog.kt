/*
 * Shows a two-button prompt for another app named by packageName, with an icon chosen from that
 * name. The layout is set in onCreate, and the views and click handlers are bound later in
 * onStart. The dialog handles its own button clicks and dismiss events. Either button waits 150
 * ms, then records a rated value of true through RateUsDialog.storeRatedValue and dismisses. Only
 * the yes button calls RateUsDialog.rateApp with packageName first.
 */
package app.settings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.content.res.ResourcesCompat

class GoogleRedirectDialog(context: Context, val activity: Activity, val packageName: String?) :
    Dialog(context, R.style.Theme_Dialog_MinWidth), DialogInterface.OnDismissListener, View.OnClickListener {

    /**
     * These are assigned in onStart, and reading any of them earlier throws, because a lateinit
     * field has no value until it is assigned.
     */
    private lateinit var yesText: TextView
    private lateinit var laterText: TextView
    private lateinit var imageIcon: ImageView
    /**
     * Keeps the constructor's context for loading fonts, while the title font is loaded through
     * getContext() instead.
     */
    private val context: Context = context
    // DialogAction reads it; the campaign tag is this app's, as LaunchAppAction's.
    val screenName = "Compass"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.google_redirect_dialog)
        // Tags crash reports so that a crash after this point is attributed to this dialog.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "GoogleRedirectDialog")
    }

    override fun onStart() {
        super.onStart()

        // Every lookup is forced with !!, so a layout missing any of these ids fails with a
        // NullPointerException here.
        val titleText = findViewById<TextView>(R.id.txt_g_title)!!
        titleText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_medium))

        val descriptionText: TextView = findViewById(R.id.txt_description)!!
        descriptionText.setTypeface(ResourcesCompat.getFont(context, R.font.font_regular))

        // The icon is chosen below by exact string match on packageName, and a null or unlisted
        // name falls through to the alarm_clock_sleep_timer drawable.
        imageIcon = findViewById<ImageView>(R.id.img_icon)!!

        laterText = findViewById<TextView>(R.id.txtlater)!!
        laterText.setTypeface(ResourcesCompat.getFont(context, R.font.font_medium))
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        laterText.setOnClickListener(this)

        yesText = findViewById<TextView>(R.id.txtYes)!!
        yesText.setTypeface(ResourcesCompat.getFont(context, R.font.font_bold))
        yesText.setOnClickListener(this)

        // Icon of the app the dialog redirects to
        when (packageName) {
            "com.example.apps.applock.protect.lock.app" ->
                imageIcon.setImageResource(R.drawable.new_app_lock)

            "com.example.apps.alarm.clock.smart.sleep.timer.music" ->
                imageIcon.setImageResource(R.drawable.alarm_clock_sleep_timer)

            "com.example.apps.calculator.free.app" ->
                imageIcon.setImageResource(R.drawable.my_files_calculator)

            "com.example.apps.duplicate.similar.files.photo.finder.cleaner" ->
                imageIcon.setImageResource(R.drawable.duplicate_file_cleaner)

            "com.example.apps.Flash.Alerts.LED.Call.SMS.Flashlight" ->
                imageIcon.setImageResource(R.drawable.alerts_live_flashlight)

            "com.example.apps.flashlight" ->
                imageIcon.setImageResource(R.drawable.flashlight)

            "com.example.apps.magnifyingglass" ->
                imageIcon.setImageResource(R.drawable.magnifier)

            "com.example.apps.mirror" ->
                imageIcon.setImageResource(R.drawable.app_mirror)

            "com.example.apps.qr.barcode.scanner.reader.generator" ->
                imageIcon.setImageResource(R.drawable.qrai_ai_qr_scanner)

            "com.example.apps.sleep.timer.off.music.relax" ->
                imageIcon.setImageResource(R.drawable.my_sleep)

            "com.example.apps.timer.multiple.alarm.stopwatch" ->
                imageIcon.setImageResource(R.drawable.multiple_alarms)

            else -> imageIcon.setImageResource(R.drawable.alarm_clock_sleep_timer)
        }

        // Registering the dialog as its own dismiss listener replaces any listener a caller set
        // before onStart.
        setOnDismissListener(this)

    }

    override fun onDismiss(dialog: DialogInterface?) {
    }

    override fun onClick(v: View?) {
        // A null view, or any id other than the two buttons, matches no branch and does nothing.
        when (v?.id) {
            R.id.txtYes -> {
                // The work runs 150 ms later on the Handler's looper, and rateApp is called before
                // the rated value is stored and the dialog closes.
                Handler().postDelayed({
                    RateUsDialog.rateApp(activity, packageName, RateUsDialog.MARKET)
                    RateUsDialog.storeRatedValue(activity, true)
                    dismiss()
                }, 150)
            }
            R.id.txtlater -> {
                Handler().postDelayed({
                    // Later stores the same true rated value as Yes, without calling rateApp.
                    RateUsDialog.storeRatedValue(activity, true)
                    dismiss()
                }, 150)
            }
        }
    }
}
