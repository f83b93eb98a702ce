// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its obfuscated name (Y2.e_2): keeps what it is given.
package Y2

import android.content.Context

class e_2(val context: Context?, val name: String?, val callback: B0.l_2?, val flag: Boolean) : X2.b_2
