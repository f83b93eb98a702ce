// Stand-in alias for Compose UI layout's ContentScale constants under build B's obfuscated name (r1.j.c).
package r1

object j {
    @JvmField val c: Any = "Crop"
}
