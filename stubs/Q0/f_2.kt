// Stand-in alias for the Compose runtime's rememberComposableLambda under build B's obfuscated name (Q0.f_2.b),
// handing on to build A's N0.k_2.d (the same restartable composable lambda); Q0.a_2 is its type.
package Q0

typealias a_2 = N0.e_2

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Any?): N0.e_2 = N0.k_2.d(key, block, composer)
}
