package com.sollatra.torq_android_shared.utils

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.jalsalin.fuseappsdk.ads.FuseAdView

class FuseAdCache {

    /**
     * State lives in the companion, so a single cache is shared by every caller in the process.
     */
    companion object FuseAdCacheCompanion {
        private var lastAdsId: String = ""
        private val ads = LinkedHashMap<String, FuseAdView?>()

        fun getAd(adsID: String): FuseAdView? {
            return ads[adsID]
        }

        /**
         * Removes one ad when more than 5 ads are cached.
         *
         * @param id Fuse ads id of an ad to keep; the first other cached ad is removed.
         * When null, the first cached ad is removed.
         */
        fun removeAd(id: String?) {
            // Nothing is removed until more than 5 ads are cached, and each call removes at most
            // one.
            if (ads.size > 5) {

                try {

                    // LinkedHashMap keeps insertion order, so the first key is the earliest
                    // inserted. Putting an existing key again keeps its position.
                    val key = id?.let {
                        // With more than 5 distinct keys, there is always a key other than id.
                        ads.keys.first { key -> key != id }
                    } ?: ads.keys.first()

                    val ad = ads[key]
                    ad?.destroy()
                    ads.remove(key)
                } catch (e: Exception) {
                    LogInstrumentation.e("ManagerFuseAds", "No ads to remove")
                }
            }
        }

        /**
         * Adds an ad to cache
         *
         * @param adsId Fuse ads id linked to the ads being saved
         * @param adsView Fuse view instance
         */
        fun putAd(
            adsId: String,
            adsView: FuseAdView?,
        ) {
            ads[adsId] = adsView
        }
    }
}
