// Stand-in alias for Kotlin's Function3 under build B's obfuscated name (j4.f_2), generic as ButtonLabelContent
// implements it.
package j4

interface f_2<P1, P2, P3, R> : (P1, P2, P3) -> R
