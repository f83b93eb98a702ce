// Stand-in for Play Billing's shaded Preconditions.checkNotNull (zzc): throws with the message when null.
package com.google.android.gms.internal.play_billing

object zzbe { fun <T> zzc(value: T?, message: String): T = value ?: throw NullPointerException(message) }
