// Stand-in alias for Material 3's TopAppBarColors under build B's obfuscated name (F0.L1_2): the container colour
// (ARGB) that F0.v_2.b hands on to the headless TopAppBar.
package F0

class L1_2(val containerColor: Long)
