/*
 * Lazily builds process-wide API clients and the seller profile, caching each in ComponentHolder
 * so later calls reuse one instance. The SellerProfile from DeepLinkRouter supplies keys,
 * postcode, region and login state to every client and to the user agent. Clients are built once,
 * while per-call values such as the request id or access token are re-applied from the profile
 * each time.
 */
package app.di

import android.content.Context
import android.os.Build
import api.AdvertApi
import app.api.retail.RetailApiClient
import app.core.common.AppConstants
import app.core.feature.sell.integration.entry.config.SellerProfile
import app.membership.MembershipApi as MembershipAPI
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.ModuleConfig
import deeplink.DeepLinkRouter
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.R

fun Context.initSellApi() {
    // Initialises only when no instance exists; maxPhotos falls back to 5, and suburb and summary
    // fall back to empty strings.
    AdvertApi.getInstance()
        ?: AdvertApi.init(
            this,
            getSellReceivedService()?.suburb.orEmpty(),
            getSellReceivedService()?.maxPhotos ?: 5,
            getSellReceivedService()?.postcode,
            getSellReceivedService()?.summary.orEmpty(),
            getUserAgent(),
            AppContextHolder.requireApplication().registeredDeviceId()
        )

    // The auth token is re-applied on every call, but only when isLoggedIn is exactly true; a null
    // profile skips it.
    if (getSellReceivedService()?.isLoggedIn == true) {
        AdvertApi.getInstance().setAuthToken(getSellReceivedService()?.region)
    }
    AppConstants.setDebugMode(false)
}

fun Context.getSellReceivedService(): SellerProfile? {
    // A null result from DeepLinkRouter is not cached, so the lookup repeats on each call until a
    // profile is found.
    if (ComponentHolder.receivedService == null) {
        ComponentHolder.receivedService = DeepLinkRouter.getService(SellerProfile::class.java)
    }
    return ComponentHolder.receivedService
}

fun Context.getHelpMeChooseApi(): RetailApiClient? {
    if (ComponentHolder.helpMeChooseApi == null) {
        ComponentHolder.helpMeChooseApi = RetailApiClient.Builder()
            .setBaseUrl(EnvironmentManager().getUrl(TypeModule.HELPME_CHOOSE_API))
            .setApiKey(getSellReceivedService()?.category)
            .setEncryptionKey(getSellReceivedService()?.locale)
            .setSiteId(getSellReceivedService()?.postcode)
            .setChannelId("v2")
            .setDebugMode(false)
            .setDealerId(getUserAgent())
            .setDeviceId(AppContextHolder.requireApplication().registeredDeviceId())
            .build()
    }
    // The client is built only once, yet its request id is refreshed from the profile's region on
    // every call.
    ComponentHolder.helpMeChooseApi?.setRequestId(getSellReceivedService()?.region)
    return ComponentHolder.helpMeChooseApi
}

fun Context.getGlobalMembershipReceivedService(): SellerProfile? {
    // Uses the same cached field as getSellReceivedService, so both functions return one and the
    // same profile object.
    if (ComponentHolder.receivedService == null) {
        ComponentHolder.receivedService = DeepLinkRouter.getService(SellerProfile::class.java)
    }
    return ComponentHolder.receivedService
}

fun Context.getMembershipAPI(): MembershipAPI {
    if (MembershipAPI.getInstance() == null) {
        MembershipAPI.initialize(
            AppContextHolder.getApplication(),
            AppContextHolder.getApplication()?.getSellReceivedService()?.apiKey,
            when (ModuleConfig.getTenant()) {
                AppBrand.BIKESALES -> "bike"
                else -> "car"
            },
            AppContextHolder.getApplication()?.getSellReceivedService()?.accountKey,
            AppContextHolder.getApplication()?.getSellReceivedService()?.token,
            getUserAgent(),
            AppContextHolder.getApplication()?.registeredDeviceId()
        )
    }
    MembershipAPI.getInstance().storeAccessToken(AppContextHolder.getApplication()?.getSellReceivedService()?.region)
    return MembershipAPI.getInstance()
}

fun Context.getUserAgent(): String? {
    // A null or blank cached value triggers a rebuild; once the value is non-blank it is never
    // recomputed, even if the profile or device state later changes.
    if (ComponentHolder.userAgent.isNullOrBlank()) {
        ComponentHolder.userAgent = getString(
            R.string.user_agent,
            getSellReceivedService()?.accountKey,
            getSellReceivedService()?.sellerId,
            Build.VERSION.RELEASE,
            if (DeviceUtils.isTablet(this)) {
                "Tablet"
            } else {
                "Phone"
            }
        )
    }
    return ComponentHolder.userAgent
}
