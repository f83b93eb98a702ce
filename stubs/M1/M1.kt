// Stand-in alias for Compose text's TextAlign under build A's obfuscated name (3 = Center).
package M1

data class k_2(val value: Int)
