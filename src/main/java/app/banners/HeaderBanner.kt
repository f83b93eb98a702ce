package app.banners

import android.app.Activity
import android.content.Context
import app.banner.BannerAd

/** ToolsContent's header card body: the banner slot (modifier, context, activity, composer, changed), BannerAd.show. */
fun HeaderBanner(modifier: Any?, context: Context, activity: Activity, composer: Any?, changed: Int) =
    BannerAd.show(modifier, context, activity, composer, changed)
