// Stand-in alias for Compose UI text's TextAlign value class under build B's obfuscated name (N1.i_2).
package N1

data class i_2(val value: Int)
