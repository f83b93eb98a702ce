// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under its obfuscated name (I0.U_2):
// a allowDataLossOnRecovery/useNoBackupDirectory flag, b context, c name, d callback.
package I0

class U_2(
    @JvmField val a: Boolean,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
)
