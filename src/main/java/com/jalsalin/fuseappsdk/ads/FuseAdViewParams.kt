/*
 * Holds optional ad request targeting, assembled through a Builder, and converts it into the
 * shared internal params type that the full-screen view model receives.
 */
package com.jalsalin.fuseappsdk.ads

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * Encapsulates custom targeting for [FuseAdView].
 */
data class FuseAdViewParams(
    val customTargeting: Map<String, List<String>>?,
    val contentUrls: List<String>?,
    val publisherProvidedId: String?,
    val gamCorrelatorId: String?,
) {

    /**
     * The Builder has setters only for custom targeting and the publisher provided id, so
     * contentUrls and gamCorrelatorId stay null in anything it builds.
     */
    class Builder {

        private var customTargeting: Map<String, List<String>>? = null
        private var contentUrls: List<String>? = null
        private var publisherProvidedId: String? = null
        private var gamCorrelatorId: String? = null

        fun setCustomTargeting(customTargeting: Map<String, List<String>>) =
            apply { this.customTargeting = customTargeting }

        fun setPublisherProvidedId(publisherProvidedId: String) =
            apply { this.publisherProvidedId = publisherProvidedId }

        /**
         * Returns null instead of an all-null object when nothing was set; for example,
         * setPublisherProvidedId("p1") alone yields params with that id and the other three fields
         * null.
         */
        fun build() = if (contentUrls == null &&
            customTargeting == null &&
            publisherProvidedId == null &&
            gamCorrelatorId == null
        ) {
            null
        } else {
            FuseAdViewParams(
                customTargeting = customTargeting,
                contentUrls = contentUrls,
                publisherProvidedId = publisherProvidedId,
                gamCorrelatorId = gamCorrelatorId,
            )
        }
    }

    /**
     * Copies all four fields one-to-one into FuseAdViewParamsInternal.
     */
    fun toTargeting() = FuseAdViewParamsInternal(
        customTargeting = customTargeting,
        contentUrls = contentUrls,
        publisherProvidedId = publisherProvidedId,
        gamCorrelatorId = gamCorrelatorId,
    )
}
