package app.widgets

import android.app.Activity
import android.content.Context
import app.banner.BannerAd

/** ToolsContent's bottom banner: the same banner slot as the compass screen's (BannerAd.show). */
fun BottomBanner(modifier: Any?, context: Context, activity: Activity, composer: Any?, changed: Int) =
    BannerAd.show(modifier, context, activity, composer, changed)
