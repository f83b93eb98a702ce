/*
 * Runs the settings-button action as a suspend step: after a 350 ms wait it opens the settings
 * dialog, logs a Setting_Btn_Clk event with an empty bundle, then turns the torch off.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.TorchViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SettingsClickAnalyticsAction(
    private val context: Context,
    private val viewModel: TorchViewModel,
    private val settingDialog: MutableState<Boolean>,
)  {

    suspend fun perform() {
        delay(350)
        settingDialog.value = true
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent("Setting_Btn_Clk", Bundle())
        viewModel.setTorch(false)
    }
}
