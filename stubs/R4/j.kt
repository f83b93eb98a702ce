// Stand-in for okio's ByteString under its obfuscated name (R4.j): d() size, q() utf8; statics k lastIndexOf,
// o substring (with default-argument mask), g EMPTY.
package R4

class j(private val data: ByteArray) {
    fun d(): Int = data.size

    fun q(): String = String(data, Charsets.UTF_8)

    companion object {
        @JvmField val g = j(ByteArray(0))

        @JvmStatic
        fun k(bytes: j, other: j): Int {
            for (i in bytes.data.size - other.data.size downTo 0) {
                if (bytes.data.copyOfRange(i, i + other.data.size).contentEquals(other.data)) return i
            }
            return -1
        }

        // Ignores mask bit 1, which okio reads as begin left out, meaning 0.
        @JvmStatic
        fun o(bytes: j, begin: Int, end: Int, mask: Int): j {
            val stop = if (mask and 2 != 0) bytes.data.size else end
            return j(bytes.data.copyOfRange(begin, stop))
        }
    }
}
