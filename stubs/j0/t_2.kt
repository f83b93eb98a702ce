// Stand-in for an obfuscated library static (j0.t_2.s): a shared 91-entry float table created on first use; the
// library API it stands for is unknown.
package j0

object t_2 {
    @JvmField var s: FloatArray? = null
}
