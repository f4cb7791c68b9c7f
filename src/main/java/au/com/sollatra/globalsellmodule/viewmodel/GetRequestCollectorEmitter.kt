/*
 * Adapts each value from a request flow into a mapped screen or section model before passing it
 * on. The raw value is turned into a Gson tree, reduced to one JSON object and tagged with a
 * section type when certain keys are present. It is then deserialized into a TypeData subtype and
 * sent through the matching mapper held by the GenericRequestViewModel. The view model supplies
 * both the Gson used to serialize the input and every mapper, so it must have them ready before
 * the first emission.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.action.RefreshActionData
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import globalsell.page.SellerCreateAdPostAddressPageFragmentComponent
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sits between an untyped upstream flow and a typed downstream collector: it accepts Any?, but
 * what it forwards is cast to T. It keeps no state across emissions, so each value is handled on
 * its own.
 */
class GetRequestCollectorEmitter<T>(
    private val downstream: FlowCollector<T>,
    private val model: GenericRequestViewModel
) : FlowCollector<Any?> {
    /**
     * Each call makes three conversions in a fixed order: value to JSON object, JSON object to
     * TypeData, then TypeData to a mapped model. It then suspends until the downstream collector
     * has taken the result.
     */
    override suspend fun emit(value: Any?) {
        // Serializing through model.gson first gives one JSON form for any input type. A map, a
        // data class or an already parsed payload all reach the tagging and typed deserialization
        // below in the same shape.
        val jsonObject: JsonObject = model.gson.toJsonTree(value).let { jsonTree ->
            when {
                jsonTree.isJsonObject -> jsonTree.asJsonObject
                // For an array payload only the first element is used and the rest are dropped. A
                // null or primitive payload becomes an empty JsonObject, which then carries no
                // sectionType tag.
                jsonTree.isJsonArray -> jsonTree.asJsonArray[0].asJsonObject
                else -> JsonObject()
            }
        }

        // Tag the section type so the Gson adapter can resolve the concrete TypeData
        if (jsonObject.has("upgradePackage")) {
            // addProperty replaces an existing sectionType, so the checks act in order. A payload
            // with both "upgradePackage" and "locations" ends up tagged as locations, because that
            // check runs last.
            jsonObject.addProperty(
                "sectionType",
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_UPGRADE_PACKAGE.type
            )
        }
        // Adds the price control tag when a "priceControl" key is present. It overwrites an
        // upgrade package tag from the check above.
        if (jsonObject.has("priceControl")) {
            jsonObject.addProperty(
                "sectionType",
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_PRICE_CONTROL.type
            )
        }
        // Adds the locations tag when a "locations" key is present. As the last check, it has the
        // final say over the sectionType value.
        if (jsonObject.has("locations")) {
            jsonObject.addProperty(
                "sectionType",
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_LOCATIONS.type
            )
        }

        // A separate Gson from the manager's builder is used here rather than model.gson. The type
        // resolution that reads sectionType is expected to be registered on this builder. A new
        // instance is built on every emission.
        val gson = GlobalSellRestAPIGsonManager
            .Companion
            .getGsonBuilder().create()
        // Deserializing against the TypeData base type lets the registered adapters choose the
        // concrete subclass that the when expression below tests for.
        val deserializedObject = gson.fromJson(jsonObject, TypeData::class.java)

        // Branches are checked top to bottom and the first match wins, so a value that passes more
        // than one check goes to the earlier mapper. A type with no branch falls through to else
        // and is forwarded as deserialized, unmapped.
        val mappedObject =  when (deserializedObject) {
            is PriceControlSectionData -> model.priceControlSectionMapper.executeMapping(deserializedObject)
            is UpgradePackageSectionData -> model.upgradePackageSectionMapper.executeMapping(deserializedObject)
            is SellerCreateAdPaymentCompletePageData -> model.sellerCreateAdPaymentCompletePageMapper.executeMapping(
                deserializedObject
            )
            is ThankYouPageSectionData -> model.thankYouPageSectionMapper.executeMapping(deserializedObject)
            is CreateAdEditSummaryPageData -> model.createAdEditSummaryPageMapper.executeMapping(
                deserializedObject
            )
            is SellerCreateAdPostAddressPageData -> SellerCreateAdPostAddressPageFragmentComponent(model.sectionMapper).executeMapping(deserializedObject)
            is SellerCreateAdPaymentPageData -> model.sellerCreateAdPaymentPageMapper.executeMapping(
                deserializedObject
            )
            is SellerAdvertListSectionData -> model.sellerAdvertListSectionMapper.executeMapping(
                deserializedObject
            )
            is RefreshActionData -> model.actionMapper.executeMapping(deserializedObject as GlobalSellActionData)
            is SellerCreateAdSelectUpsellPageData -> model.sellerCreateAdSelectUpsellPageMapper.executeMapping(
                deserializedObject
            )
            is OpenWithPageActionData -> model.openWithPageActionMapper.executeMapping(
                deserializedObject
            )
            is SellerCreateAdChooseVerticalPageData -> model.sellerCreateAdChooseVerticalPageMapper.executeMapping(
                deserializedObject
            )
            is SellerCreateAdSelectPackagePageData -> model.sellerCreateAdSelectPackagePageMapper.executeMapping(
                deserializedObject
            )
            is SelectVehicleWizardSectionData -> model.vehicleWizardSectionMapper.executeMapping(
                deserializedObject
            )
            is TransactionHistorySectionData -> model.transactionHistoryMapper.executeMapping(
                deserializedObject
            )
            is SellerManageAdTabsPageData -> model.sellerManageAdTabsPageMapper.executeMapping(
                deserializedObject
            )
            is SellerAdStatsTabsPageData -> model.sellerAdStatsTabsPageMapper.executeMapping(
                deserializedObject
            )
            is SellerAdUpsellsTabsPageData -> model.sellerAdUpsellTabsPageMapper.executeMapping(
                deserializedObject
            )
            is SellerManageAdLearnMoreSectionData -> model.sellerManageAdLearnMoreSectionMapper.executeMapping(
                deserializedObject
            )
            is SellerCreateAdPaymentOrderReviewSectionData -> model.sellerCreateAdPaymentOrderReviewMapper.executeMapping(
                deserializedObject
            )
            is SellerAdvertCartSectionData -> model.sellerAdvertCartMapper.executeMapping(
                deserializedObject
            )
            is GalleryTentaclePageData -> model.galleryTentaclePageMapper.executeMapping(deserializedObject)
            is TentaclePageData -> model.tentaclePageMapper.executeMapping(
                deserializedObject
            )
            is LocationsSectionData -> model.locationsMapper.executeMapping(
                deserializedObject
            )
            is VerifyPhoneNumberSectionData -> model.verifyPhoneNumberMapper.executeMapping(
                deserializedObject
            )
            is SellerOffersTabPageData -> model.sellerOffersTabPageMapper.executeMapping(
                deserializedObject
            )
            is PromiseWrapperSectionData -> model.promiseWrapperMapper.executeMapping(
                deserializedObject
            )
            is BadgesData -> model.sectionMapper.executeMapping(deserializedObject as Section)
            else -> deserializedObject
        }

        // T is erased at runtime, so this cast is not checked here. If the mapped object has the
        // wrong type, the failure shows up in the downstream code that uses it as T.
        return downstream.emit(mappedObject as T)
    }
}
