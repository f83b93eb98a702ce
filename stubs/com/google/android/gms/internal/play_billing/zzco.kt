// Stand-in for Play Billing's shaded Guava ImmutableList statics (zzl = of(), zzk = copyOf), handing on to Guava.
package com.google.android.gms.internal.play_billing

object zzco {
    fun zzl(): com.google.common.collect.ImmutableList<Any> = com.google.common.collect.ImmutableList.of()
    fun <E : Any> zzk(items: Collection<E>): com.google.common.collect.ImmutableList<E> = com.google.common.collect.ImmutableList.copyOf(items)
}
