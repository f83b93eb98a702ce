// Stand-in for Play Billing's shaded protobuf message (com.google.android.gms.internal.play_billing.zzlk):
// zzh = toByteArray. A plain message has no bytes.
package com.google.android.gms.internal.play_billing

open class zzlk {
    open fun zzh(): ByteArray = ByteArray(0)
}
