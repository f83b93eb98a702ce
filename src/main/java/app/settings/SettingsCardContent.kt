/*
 * Returns the body of a settings card as a ColumnScope lambda: a Permissions heading over three
 * rows. The first row opens this app's system details screen, the second holds a keep-screen-on
 * switch, and the third hands off to MenuActionHandler for language. The switch and the language
 * label both read PreferenceStore, calling init before asserting that preferences is non-null.
 * messageState supplies an optional second line under the storage entry.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import app.core.PreferenceStore
import app.ui.MenuActionHandler

@Composable
internal fun SettingsCardContent(
    titleFont: FontFamily,
    context: Context,
    activity: Activity,
    showProgress: MutableState<Boolean>,
    iconTint: Color,
    bodyFont: FontFamily,
    messageState: MutableState<String?>,
): @Composable ColumnScope.() -> Unit = {
    // Title: Permissions
    Text(
        text = stringResource(R.string.permissions),
        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
        color = colorResource(R.color.pink_700_material_100),
        fontFamily = titleFont
    )
    HorizontalDivider(
        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 0.dp),
        color = colorResource(R.color.colorPrimaryDark)
    )

    // Storage permission
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(context) {
                {
                    // Progress is raised before the system screen opens. This card never sets it
                    // back to false.
                    showProgress.value = true
                    // The package scheme with this app's package name opens this app's own details
                    // page, not the general settings list.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_sd_card_24),
            contentDescription = "Icon",
            modifier = Modifier
                .size(50.dp)
                .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp), // margin left: 20dp
            tint = iconTint
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 15.dp, end = 20.dp, bottom = 15.dp)
        ) {
            Text(
                text = stringResource(R.string.storage_permission),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontFamily = bodyFont,
                maxLines = 1
            )
            // The subtitle exists only while messageState holds a string. With null the title
            // stands alone and the row is shorter.
            messageState.value?.let {
                Text(
                    text = it,
                    color = colorResource(R.color.dashboard_text),
                    fontSize = 12.sp,
                    fontFamily = bodyFont,
                    maxLines = 2
                )
            }
        }
    }

    // Keep screen on
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 35.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_drag_handle_24),
            contentDescription = "Icon",
            modifier = Modifier
                .size(50.dp)
                .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp), // margin left: 20dp
            tint = iconTint
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 15.dp, end = 40.dp, bottom = 15.dp)
        ) {
            Text(
                text = stringResource(R.string.display_over_other_app),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontFamily = bodyFont,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.all_settings),
                color = colorResource(R.color.dashboard_text),
                fontSize = 12.sp,
                fontFamily = bodyFont,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        // With weight 1 the spacer claims the row's remaining width ahead of the switch.
        Spacer(Modifier.weight(1f))

        // Initial switch state comes from the stored "KeepScreenOn" flag
        val keepScreenOnState = remember {
            // remember without keys runs this block once while the row stays in composition. Later
            // changes come through keepScreenOnState, not through another read of preferences.
            PreferenceStore.init(context)
            // init has to run before this read. The !! throws if preferences is still null after
            // it.
            val preferences = PreferenceStore.preferences!!
            // The contains check and getBoolean's default agree: a missing key gives false on both
            // paths.
            val keepScreenOn = if (preferences.contains("KeepScreenOn")) {
                preferences.getBoolean("KeepScreenOn", false)
            } else {
                false
            }
            mutableStateOf(keepScreenOn)
        }
        // checked follows keepScreenOnState, so the switch shows the state's value rather than a
        // fresh read of preferences.
        Switch(
            checked = keepScreenOnState.value,
            onCheckedChange = remember(context, activity) {
                { checked: Boolean ->
                    keepScreenOnState.value = checked
                    // The core-ktx edit extension applies the change, so the next fresh
                    // composition starts from the new value.
                    PreferenceStore.preferences!!.edit { putBoolean("KeepScreenOn", checked) }
                    if (checked) {
                        // The window flag changes only when the switch is toggled. Nothing here
                        // adds it on entry when the stored value is already true.
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            },
            colors = SwitchDefaults.colors(
                checkedTrackColor = iconTint,
                uncheckedThumbColor = colorResource(R.color.colorPrimaryDark),
                uncheckedTrackColor = colorResource(R.color.switch_track_unchecked),
                uncheckedBorderColor = colorResource(R.color.colorPrimaryDark)
            )
        )
    }

    // Language
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(activity, context) {
                {
                    // A MenuActionHandler is built with 2 and invoked at once. The object is not
                    // kept.
                    MenuActionHandler(context, activity, 2)()
                }
            }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_language_24),
            contentDescription = "Icon",
            modifier = Modifier
                .size(50.dp)
                .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp), // margin left: 20dp
            tint = iconTint
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 15.dp, end = 20.dp, bottom = 15.dp)
        ) {
            Text(
                text = stringResource(R.string.language),
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontFamily = bodyFont,
                maxLines = 1
            )
            // The stored position indexes this array of labels.
            val languageCodes = context.resources.getStringArray(R.array.languages)
            // This read is not remembered, unlike the switch state. It runs on every recomposition
            // and picks up a changed position.
            PreferenceStore.init(context)
            val preferences = PreferenceStore.preferences!!
            val languagePosition = if (preferences.contains("language_position")) {
                // toLong followed by toInt returns the same Int, so the stored position reaches
                // getOrNull unchanged.
                preferences.getInt("language_position", 0).toLong()
            } else {
                0L
            }
            // A missing key gives position 0. An index that is negative or past the end falls back
            // to English. For example, with 3 entries and a stored position of 5, getOrNull
            // returns null and English is shown.
            val label = languageCodes.getOrNull(languagePosition.toInt()) ?: "English"
            Text(
                text = label,
                color = colorResource(R.color.dashboard_text),
                fontSize = 12.sp,
                fontFamily = bodyFont,
                maxLines = 1
            )
        }
    }
}
