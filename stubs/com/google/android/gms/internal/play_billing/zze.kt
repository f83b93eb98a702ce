// Stand-in for Play Billing's internal logger (zzl = warn), handing on to android.util.Log.
package com.google.android.gms.internal.play_billing

object zze { fun zzl(tag: String, message: String) { android.util.Log.w(tag, message) } }
