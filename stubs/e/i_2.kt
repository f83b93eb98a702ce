// Stand-in alias for androidx.activity under build B's obfuscated name: i_2 is the activity result
// launcher, build A's k_2.
package e

typealias i_2<I, O> = k_2<I, O>
