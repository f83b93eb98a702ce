// Stand-in for androidx.activity's ComponentActivity.
package androidx.activity

import androidx.compose.runtime.Composable

open class ComponentActivity : android.app.Activity()

@Composable
fun probe(): Int = 1
