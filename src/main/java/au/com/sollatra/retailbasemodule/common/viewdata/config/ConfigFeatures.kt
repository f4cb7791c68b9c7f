/*
 * Lists feature toggles, each with the string id used to name it. Every constant takes isEnabled
 * from GlobalIdentityInfo's default except LISTING_V2, which is always off. The companion finds
 * constants by id or name and collects the ids of enabled ones.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.config

import com.newrelic.agent.android.instrumentation.Instrumented
import features.GlobalIdentityInfo

@Instrumented
enum class ConfigFeatures(
    val id: String
) : GlobalIdentityInfo {
    ENABLE_IPSOS("EnableIpsos"),
    /**
     * This getter is fixed to false, so getEnabledIds never includes "ListingV2".
     */
    LISTING_V2("ListingV2") {
        override val isEnabled: Boolean
            get() = false
    },
    MANDATORY_APP_SIGNIN("MandatoryAppSignin"),
    GLOBAL_COMMUNICATION_PLATFORM("GlobalCommunicationPlatform"),
    STOCK_LISTING_V2("StockListingV2"),
    RETAIL_GATEWAY_API("RetailGatewayAPI"),
    GLOBAL_IDENTITY("GlobalIdentity"),
    MERLIN_SELL_LANDING("MerlinSellLanding"),
    UNIFIED_INBOX("UnifiedInbox"),
    MERLIN_SAVE_CARS("MerlinSaveCars"),
    MERLIN_BELLO("MerlinBello"),
    VOICE_SEARCH("VoiceSearch");


    override val isEnabled: Boolean
        get() = super.isEnabled

    companion object {

        /**
         * Searches the entries in order and returns null when no id matches. For example,
         * "VOICE_SEARCH" misses here, so fromName then matches it by constant name.
         */
        fun fromId(id: String): ConfigFeatures? = entries.find { it.id == id }

        /** The ids of all the features the app knows. */
        fun featureIds(): List<String> = entries.map { it.id }

        /** The feature a config toggle names: by its id ("VoiceSearch") or its constant name. */
        fun fromName(name: String): ConfigFeatures? = fromId(name) ?: entries.find { it.name == name }

        /**
         * Keeps only the constants whose isEnabled is true and maps each one to its id, so the
         * list keeps the declaration order.
         */
        fun getEnabledIds(): List<String> = ConfigFeatures.entries.filter { it.isEnabled }.map { it.id }.toList()

    }
}
