// Stand-in alias under the obfuscated name L4.a_2: t joins three strings (an R8-outlined string concatenation).
package L4

object a_2 {
    @JvmStatic
    fun t(first: String, second: String, third: String): String = first + second + third
}
