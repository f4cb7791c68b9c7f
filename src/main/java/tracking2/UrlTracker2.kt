/*
 * Sends tracking requests for one URL and for a list of URLs, subscribing to each call and only
 * logging its completion or error. The shared instance is resolved through a dependency-injection
 * entry point in getOrCreate and cached in the companion. The tracking client is fetched again
 * through GlobalHolder on every trackUrls call.
 */
package tracking2

import android.content.Context
import android.util.Log
import au.com.sollatra.basemodule.GlobalHolder
import entrypoints.UrlTrackerEntryPoint
import injection.EntryPointResolver
import urltracking.UrlTrackingApi

class UrlTracker2(context: Context) {

    companion object {
        private var instance: UrlTracker2? = null
        private const val TAG = "UrlTracker"

        /**
         * The context matters only on the first call. Later calls return the cached instance
         * whatever context they pass.
         */
        fun getOrCreate(context: Context): UrlTracker2 {
            if (instance == null) {
                instance = EntryPointResolver.get(context, UrlTrackerEntryPoint::class.java).urlTracker()
            }

            return instance as UrlTracker2
        }
    }

    private var trackingClient: UrlTrackingApi? = null

    /**
     * A null trackingUrl or null list is skipped, as are null entries. For example, a list holding
     * a, null and b sends two requests, one for a and one for b.
     */
    fun trackUrls(trackingUrl: String?, trackingUrls: List<String?>?) {
        trackingClient = EntryPointResolver.get(GlobalHolder.requireInstance(), UrlTrackerEntryPoint::class.java)
            .urlTrackingApi()

        var index = 0

        if (trackingUrl != null && trackingClient != null) {
            // trackUrl may return null, and then the safe call skips the subscription and no
            // request is made.
            trackingClient!!.trackUrl(trackingUrl)
                ?.subscribe({ Log.d(TAG, "onComplete") }, { error ->
                    Log.d(TAG, error.message.toString())
                })
        }
        if (trackingUrls != null) {
            while (index < trackingUrls.size) {
                if (trackingUrls[index] != null && trackingClient != null) {
                    trackingClient!!.trackUrl(trackingUrls[index]!!)
                        ?.subscribe({ Log.d(TAG, "onComplete") }, { error ->
                            Log.d(TAG, error.message.toString())
                        })
                }
                index += 1
            }
        }

    }

}
