// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory under its obfuscated name (X2.a_2):
// c = create(Configuration).
package X2

interface a_2 {
    fun c(configuration: I0.U_2): b_2
}
