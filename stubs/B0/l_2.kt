// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under its obfuscated name (B0.l_2).
package B0

/**
 * Open and empty, unlike SupportSQLiteOpenHelper.Callback, which is abstract and takes a schema
 * version.
 */
open class l_2
