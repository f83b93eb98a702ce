package app.ads2

import android.content.Context

class ConsentManagerProvider {
    fun getInstance(context: Context): AdLoader2 =
        AdLoader2.instance ?: synchronized(this) {
            AdLoader2.instance ?: AdLoader2(context).also { AdLoader2.instance = it }
        }
}
