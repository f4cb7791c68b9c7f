/*
 * Turns a build environment into a service's base URL or a key name. Every URL getter hands only
 * its path to api() or site(), which join the environment's host prefix to the API or www host. In
 * DEBUG both helpers return the local back-end base URL and drop the path, so all URL getters
 * agree there. The three key getters return a bare name for RELEASE and its _STAGING form for
 * every other environment, pre-production and debug included.
 */
package au.com.sollatra.globalapp

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle

/**
 * The app's API hosts and keys per build environment, read through EnvironmentManager.getUrl.
 * Release and pre-production use the marketplace's hosts; staging and QA their staging hosts; debug
 * talks to the stand-in back-end on this machine (system property "backend.url", by default
 * http://localhost:8089/), which serves every API under one base URL.
 */
object EndpointConfig {

    /**
     * Used only when the backend.url system property is unset. Like every URL that api() and
     * site() return, it ends in a slash, which getVideoHostUrl strips.
     */
    private const val LOCAL_BACKEND = "http://localhost:8089/"

    /**
     * Read on every call rather than once, so a property set after this object loads still
     * applies. A null result from getProperty falls back to LOCAL_BACKEND.
     */
    private fun localBackend(): String = System.getProperty("backend.url") ?: LOCAL_BACKEND

    /** The host prefix of an environment: "" in release, "preprod." / "staging." otherwise. */
    private fun prefix(environment: BuildEnvironmentToggle): String = when (environment) {
        BuildEnvironmentToggle.RELEASE -> ""
        BuildEnvironmentToggle.PREPROD -> "preprod."
        // QA shares staging's prefix, so QA and staging builds resolve to the same hosts.
        BuildEnvironmentToggle.STAGING, BuildEnvironmentToggle.QA -> "staging."
        // Never joined into a host, since api() and site() return before calling prefix() in
        // DEBUG. The branch exists because a when used as an expression over this enum must cover
        // every value.
        BuildEnvironmentToggle.DEBUG -> ""
    }

    private fun api(environment: BuildEnvironmentToggle, path: String): String =
        if (environment == BuildEnvironmentToggle.DEBUG) localBackend()
        else "https://api.${prefix(environment)}marketplace.example/$path"

    private fun site(environment: BuildEnvironmentToggle, path: String = ""): String =
        if (environment == BuildEnvironmentToggle.DEBUG) localBackend()
        else "https://www.${prefix(environment)}marketplace.example/$path"

    fun getRetailExperienceUrl(environment: BuildEnvironmentToggle) = api(environment, "retail-experience/")
    /**
     * This getter, getSollatraSiteRootUrl and getWebsiteBaseUrl all call site(environment) with no
     * path, so they return the same URL in every environment.
     */
    fun getSollatraWebBaseUrl(environment: BuildEnvironmentToggle) = site(environment)
    fun getRetailExperienceApiUrl(environment: BuildEnvironmentToggle) = api(environment, "retail-experience/api/")
    fun getGlobalConfigApiUrl(environment: BuildEnvironmentToggle) = api(environment, "config/")
    fun getDeeplinkApiUrl(environment: BuildEnvironmentToggle) = api(environment, "deeplink/")
    fun getHmcApiUrl(environment: BuildEnvironmentToggle) = api(environment, "hmc/")
    fun getSellerApiUrl(environment: BuildEnvironmentToggle) = api(environment, "seller/")
    fun getManageAdsApiUrl(environment: BuildEnvironmentToggle) = api(environment, "manage-ads/")
    /**
     * Passes no path, giving the root of the API host, which the path-specific getters extend.
     */
    fun getRetailExperienceBaseUrl(environment: BuildEnvironmentToggle) = api(environment, "")
    fun getMembershipApiUrl(environment: BuildEnvironmentToggle) = api(environment, "membership/")
    fun getSollatraSiteUrl(environment: BuildEnvironmentToggle) = site(environment, "auth/")
    fun getWebsiteUrl(environment: BuildEnvironmentToggle) = site(environment, "profile/")
    /**
     * Built on the api host, not on the www host that site() uses.
     */
    fun getSollatraAwsWebUrl(environment: BuildEnvironmentToggle) = api(environment, "hmc-web/")
    /**
     * Only RELEASE gets the bare name; PREPROD, STAGING, QA and DEBUG all get the _STAGING one.
     * getApiKey and getClientKey split the same way.
     */
    fun getAppId(environment: BuildEnvironmentToggle) = if (environment == BuildEnvironmentToggle.RELEASE) "SWRVE_APP_ID" else "SWRVE_APP_ID_STAGING"
    fun getApiKey(environment: BuildEnvironmentToggle) = if (environment == BuildEnvironmentToggle.RELEASE) "SWRVE_API_KEY" else "SWRVE_API_KEY_STAGING"
    fun getClientKey(environment: BuildEnvironmentToggle) = if (environment == BuildEnvironmentToggle.RELEASE) "OPTIMIZELY_SDK_KEY" else "OPTIMIZELY_SDK_KEY_STAGING"
    fun getSollatraSiteRootUrl(environment: BuildEnvironmentToggle) = site(environment)
    fun getEditorialMerlinApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/editorial/")
    fun getMerlinSearchApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/search/")
    fun getMerlinDetailsApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/details/")
    fun getMerlinEnquiryApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/enquiry/")
    fun getMerlinGalleryApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/gallery/")
    fun getMerlinHomepageApiUrl(environment: BuildEnvironmentToggle) = api(environment, "homepage-core/")
    fun getWebsiteBaseUrl(environment: BuildEnvironmentToggle) = site(environment)
    fun getSellMyCarApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/sell/")
    fun getMembershipMerlinJourneyApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/membership-journey/")
    fun getFuelMerlinApiUrl(environment: BuildEnvironmentToggle) = api(environment, "merlin/fuel/")
    fun getHomepageApiUrl(environment: BuildEnvironmentToggle) = api(environment, "inbox-core/")
    fun getRetailNotificationsApiUrl(environment: BuildEnvironmentToggle) = api(environment, "notifications/")
    fun getMembershipSavedItemsApiUrl(environment: BuildEnvironmentToggle) = api(environment, "saved-items-core/")
    /** The video host (the sell media section's uploaded videos and their encoding status), without a closing slash. */
    fun getVideoHostUrl(environment: BuildEnvironmentToggle) =
        if (environment == BuildEnvironmentToggle.DEBUG) localBackend().removeSuffix("/") else "https://video-host.example"
}
