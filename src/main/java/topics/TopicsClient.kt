/*
 * Builds a client over the Topics source that matches the installed AdServices version, and runs
 * its topics requests as ListenableFutures. fromContext reads the version only on SDK 30 or later
 * and treats older devices as version 0. Version 5 or above yields apiVersion 1, exactly 4 yields
 * apiVersion 0, and anything else, such as 3, yields null.
 */
package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(val topicsApi: TopicsSource) {

   companion object {

       @JvmStatic
       fun fromContext(context: Context): TopicsClient? {
           val version = if (Build.VERSION.SDK_INT >= 30) {
               AdServicesVersion.version()
           } else {
               0
           }
           return if (version >= 5) {
               val topicsManager = context.getSystemService(TopicsManager::class.java)
               val apiInfo = TopicsApi(topicsManager = topicsManager, apiVersion = 1)
               TopicsClient(apiInfo)
           }
           else if ((if (Build.VERSION.SDK_INT >= 30) {
                   AdServicesVersion.version()
               } else {
                   0
               }) == 4) {
               val topicsManager = context.getSystemService(TopicsManager::class.java)
               val apiInfo = TopicsApi(topicsManager = topicsManager, apiVersion = 0)
               TopicsClient(apiInfo)
           }
           else {
               null
           }
       }
   }

    fun getTopicsAsync(
        request: TopicsRequest
    ): ListenableFuture<TopicsResponse> {
        return CoroutineUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Main).async {
                topicsApi.getTopics(request)
            }
        )
    }
}
