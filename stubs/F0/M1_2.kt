// Stand-in alias for Material 3's TopAppBarDefaults under build B's obfuscated name (F0.M1_2): a is
// TopAppBarExpandedHeight, a(color) and b(color) topAppBarColors(containerColor), handing on to material.MaterialTheme.
package F0

object M1_2 {
    @JvmField val a: Float = material.MaterialTheme.height

    @JvmStatic
    fun a(containerColor: Long, composer: Any?): L1_2 = L1_2(containerColor)

    @JvmStatic
    fun b(containerColor: Long, composer: Any?): L1_2 = L1_2(containerColor)
}
