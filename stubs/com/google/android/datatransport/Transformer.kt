// Stand-in for datatransport's com.google.android.datatransport.Transformer (apply).
package com.google.android.datatransport

fun interface Transformer<T, U> {
    fun apply(input: T): U
}
