// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its obfuscated name (X2.b_2).
package X2

interface b_2
