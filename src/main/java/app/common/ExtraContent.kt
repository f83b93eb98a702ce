package app.common

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import ads.AdComposables

/** The exit dialog's extra card (RatingContent variant 1, shown while ads are not removed): the native ad card. */
@Composable
fun ExtraContent(context: Context, activity: Activity) = AdComposables.showStartupPromo(context = context, mainActivity = activity)
