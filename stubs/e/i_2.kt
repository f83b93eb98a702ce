// Stand-in alias for androidx.activity's ActivityResultLauncher under build B's obfuscated name (e.i_2; a = launch).
package e

typealias i_2 = k_2<Any?, Any?>
