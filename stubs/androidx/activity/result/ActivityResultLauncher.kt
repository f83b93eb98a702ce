// Stand-in for androidx.activity's ActivityResultLauncher: the launcher of the Activity Result stand-in.
package androidx.activity.result

typealias ActivityResultLauncher<I> = e.k_2<in I, *>
