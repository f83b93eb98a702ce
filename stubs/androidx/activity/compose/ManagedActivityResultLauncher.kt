// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher: build A's launcher class (e.k_2).
package androidx.activity.compose

typealias ManagedActivityResultLauncher<I, O> = e.k_2<I, O>
