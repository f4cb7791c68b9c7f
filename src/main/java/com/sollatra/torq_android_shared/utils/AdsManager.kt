package com.sollatra.torq_android_shared.utils

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class AdsManager {

    @Instrumented
    companion object {
        /**
         * The map keeps insertion order, so first() is the oldest ad still stored. Putting an
         * existing key again keeps its original position.
         */
        private val adsById = linkedMapOf<String, AdManagerAdView?>()

        private var environment: String = ""

        /**
         * Removes an ad from the list of created ads
         * @param adsId Unique ads identifier
         */
        fun removeAd(adsId: String) {
            adsById.remove(adsId)
        }

        /**
         * Returns an existing ad that was already created
         */
        fun getAd(adsID: String) = adsById[adsID]

        /**
         * Adds a new ad to the list of created ads
         * @param adsId key used to identify the ad on the map
         * @param adsView new Ad created
         */
        fun putAd(adsId: String, adsView: AdManagerAdView?) {
            // A null view is stored too, and it counts toward the trim size.
            adsById[adsId] = adsView
        }

        /**
         * If the ads map holds more than 5 ads, one of them will be destroyed
         * @param adsIdToExclude Specify a key that should not be deleted. If null the first element on the map
         * will be removed
         */
        fun trimAds(adsIdToExclude: String?) {
            // Removes at most one ad per call, so 6 entries drop to 5.
            if (adsById.size > 5) {
                try {
                    val key = if (adsIdToExclude != null) {
                        adsById.keys.first{it != adsIdToExclude}
                    } else {
                        adsById.keys.first()
                    }
                    // The view is destroyed only here. removeAd and clearAll only drop map
                    // entries.
                    adsById[key]?.destroy()
                    adsById.remove(key)
                } catch (e: Exception) {
                    LogInstrumentation.e("ManagerAds", "No ads to remove")
                }
            }
        }

        /**
         * Clear all ads in the map
         */
        fun clearAll() {
            adsById.clear()
        }

        /**
         * Sets the name of the environment where the app is running
         */
        fun setEnvironment(environment: String) {
            // The Companion qualifier is needed because the parameter shadows the property.
            Companion.environment = environment
        }

        fun getEnvironment() = environment
    }

}
