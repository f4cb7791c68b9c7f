/*
 * Works out which build environment the app targets and turns a module type into the matching
 * endpoint value for it. The chosen environment is saved as its type string in EnvironmentStore
 * and read back through BuildEnvironmentToggle.fromType. A stored string that fromType rejects
 * falls back to release. getUrl does not read EnvironmentStore directly: it takes its environment
 * from GlobalRetailApplication.getSharedEnvironment() and then dispatches on TypeModule to one
 * EndpointConfig getter.
 */
package au.com.sollatra.globalapp.ui.preferences

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.globalapp.EndpointConfig
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.newrelic.agent.android.instrumentation.Instrumented
import storage.EnvironmentStore

@Instrumented
class EnvironmentManager {

    /**
     * Gives the same result as readEnvironment, and each call reads EnvironmentStore again rather
     * than caching.
     */
    fun getEnvironment(): BuildEnvironmentToggle = readEnvironment()

    fun readEnvironment(): BuildEnvironmentToggle {
        // Falls back to release when no valid environment is stored
        val defaultEnvironment = BuildEnvironmentToggle.fromType("release")
        // There are two nullable steps: the stored string may be missing, and fromType may not
        // recognise it. A null at either step skips the early return.
        EnvironmentStore.getStoredEnvironment()?.let {
            BuildEnvironmentToggle.fromType(it)?.let {
                return it
            }
        }
        return defaultEnvironment as BuildEnvironmentToggle
    }

    /**
     * Passes the EndpointConfig object itself as the config. If the shared environment is absent,
     * orDefault supplies DEBUG, not the release fallback that readEnvironment uses.
     */
    fun getUrl(typeUrl: TypeModule) = resolveUrl(EndpointConfig, typeUrl,
        GlobalRetailApplication.getSharedEnvironment().orDefault(BuildEnvironmentToggle.DEBUG))

    fun setEnvironment(newEnvironment: BuildEnvironmentToggle) {
        saveEnvironment(newEnvironment)
    }

    /**
     * Stores value.type, the same string that readEnvironment feeds back into fromType, so the two
     * must stay in agreement for a saved choice to be read back.
     */
    fun saveEnvironment(value: BuildEnvironmentToggle) {
        EnvironmentStore.storeEnvironment(value.type)
    }

    /**
     * The when is an expression with no else, so adding a TypeModule constant fails to compile
     * until a branch is added here. Not every branch uses a URL getter: SWRVE_APP_ID,
     * SWRVE_API_KEY and OPTIMIZELY_API_KEY resolve through getAppId, getApiKey and getClientKey.
     */
    private fun resolveUrl(
        endpointConfig: EndpointConfig,
        typeUrl: TypeModule,
        buildEnvironment: BuildEnvironmentToggle
    ) = when (typeUrl) {
        TypeModule.RETAIL_API -> endpointConfig.getRetailExperienceUrl(buildEnvironment)
        TypeModule.BASE_API -> endpointConfig.getSollatraWebBaseUrl(buildEnvironment)
        // Constant names do not always match their getters: CONFIG_API uses
        // getRetailExperienceApiUrl, while RETAIL_API uses getRetailExperienceUrl.
        TypeModule.CONFIG_API -> endpointConfig.getRetailExperienceApiUrl(buildEnvironment)
        TypeModule.NEW_CONFIG_API -> endpointConfig.getGlobalConfigApiUrl(buildEnvironment)
        TypeModule.DEEPLINK_API -> endpointConfig.getDeeplinkApiUrl(buildEnvironment)
        TypeModule.HELPME_CHOOSE_API -> endpointConfig.getHmcApiUrl(buildEnvironment)
        TypeModule.SELL_API -> endpointConfig.getSellerApiUrl(buildEnvironment)
        TypeModule.GLOBAL_SELL_API -> endpointConfig.getManageAdsApiUrl(buildEnvironment)
        TypeModule.CONTEXTUAL_PROMPT_API -> endpointConfig.getRetailExperienceBaseUrl(buildEnvironment)
        TypeModule.MEMBERSHIP_BASE_API -> endpointConfig.getMembershipApiUrl(buildEnvironment)
        TypeModule.GLOBAL_AUTH_API -> endpointConfig.getSollatraSiteUrl(buildEnvironment)
        TypeModule.GLOBAL_PROFILE_API -> endpointConfig.getWebsiteUrl(buildEnvironment)
        TypeModule.HELPME_CHOOSE_BASE_API -> endpointConfig.getSollatraAwsWebUrl(buildEnvironment)
        TypeModule.SWRVE_APP_ID -> endpointConfig.getAppId(buildEnvironment)
        TypeModule.SWRVE_API_KEY -> endpointConfig.getApiKey(buildEnvironment)
        TypeModule.OPTIMIZELY_API_KEY -> endpointConfig.getClientKey(buildEnvironment)
        TypeModule.MY_ACCOUNT_API -> endpointConfig.getSollatraSiteRootUrl(buildEnvironment)
        TypeModule.MERLIN_API_EDITORIAL -> endpointConfig.getEditorialMerlinApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_SEARCH -> endpointConfig.getMerlinSearchApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_STOCK_DETAILS -> endpointConfig.getMerlinDetailsApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_ENQUIRY -> endpointConfig.getMerlinEnquiryApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_GALLERY -> endpointConfig.getMerlinGalleryApiUrl(buildEnvironment)
        TypeModule.MERLIN_API -> endpointConfig.getMerlinHomepageApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_BELLO -> endpointConfig.getWebsiteBaseUrl(buildEnvironment)
        TypeModule.MERLIN_API_SELL_LANDING -> endpointConfig.getSellMyCarApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_MEMBERSHIP_JOURNEY -> endpointConfig.getMembershipMerlinJourneyApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_MEMBERSHIP_FUEL -> endpointConfig.getFuelMerlinApiUrl(buildEnvironment)
        // MERLIN_API_INBOX resolves through getHomepageApiUrl, whereas MERLIN_API uses
        // getMerlinHomepageApiUrl.
        TypeModule.MERLIN_API_INBOX -> endpointConfig.getHomepageApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_NOTIFICATIONS -> endpointConfig.getRetailNotificationsApiUrl(buildEnvironment)
        TypeModule.MERLIN_API_SAVED_CARS -> endpointConfig.getMembershipSavedItemsApiUrl(buildEnvironment)
    }
}
