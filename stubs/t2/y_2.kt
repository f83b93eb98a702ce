// Stand-in for DataStore's InitializerApi under its obfuscated name (t2.y_2): a = updateData(transform).
package t2

interface y_2 {
    suspend fun a(transform: f_2)
}
