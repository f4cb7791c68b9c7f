/*
 * Turns the sell flow's JSON into typed data classes, using the kind string that each object
 * carries. Three enums list the known action, page and section kinds, and the companion's init
 * fills one lowercase-keyed map per group from them, adding fallbacks for actions and pages.
 * getGsonBuilder() binds KindDeserializer to TypeData and Section, so whenever Gson meets one of
 * those declared types it looks up the kind and picks a class. It then hands the object back to
 * Gson's context for that class, where any nested TypeData or Section fields go through the same
 * lookup. gsonForRest is one Gson built this way and reused.
 */
package au.com.sollatra.globalsellmodule.data.api

import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.GlobalSellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.section.AddTentacleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ContainerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdNotificationCarouselSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdPaymentPromoCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.action.RefreshActionData
import au.com.sollatra.globalsellmodule.data.entity.action.ShowManageAdsActionData
import au.com.sollatra.globalsellmodule.data.entity.action.SubmitActionData
import au.com.sollatra.globalsellmodule.data.entity.action.VerticalActionData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * The JSON of the sell flow (GlobalSell) pages: every page, section and action names its kind in
 * pageType, sectionType or actionType. A TypeData read through getGsonBuilder() becomes the data
 * class registered for that kind (actionType is looked at first, then pageType, then sectionType),
 * and so is every Section nested in them; an object of a kind with no class of its own is read as
 * the plain class of its group.
 */
class GlobalSellRestAPIGsonManager {

    /**
     * The actionType strings the sell flow knows. Only seven of them have their own class in
     * actionClasses, and openWithPage and closeAndOpenPage share one of those classes; every other
     * value here is read as the fallback class.
     */
    enum class GlobalSellActions(val type: String) {
        ACTION_OPEN_WITH_PAGE("openWithPage"),
        ACTION_CLOSE_AND_OPEN_PAGE("closeAndOpenPage"),
        ACTION_CLOSE("close"),
        ACTION_NAVIGATE("navigate"),
        ACTION_WEBLINK("webLink"),
        ACTION_POPUP("popup"),
        ACTION_PRESENT_OPTION("presentOption"),
        ACTION_SUBMIT("submit"),
        ACTION_REFRESH("refresh"),
        ACTION_SWITCH("switch"),
        ACTION_LOCATION("location"),
        ACTION_CREATE_AD("createAd"),
        ACTION_MANAGE_ADS("manageAds"),
        ACTION_SHOW_MANAGE_ADS("showManageAds"),
        ACTION_SHOW_MESSAGES("showMessages"),
        ACTION_SHOW_HMC("showHmc"),
        ACTION_SHOW_ITEM_DETAILS("showItemDetails"),
        ACTION_VERTICAL("vertical"),
        ACTION_EDIT_AD("editAd"),
        ACTION_REMOVE_AD("removeAd"),
        ACTION_MARK_AS_SOLD("markAsSold"),
        ACTION_PAUSE_AD("pauseAd"),
        ACTION_PAUSE_AD_ACTION("pauseAdAction"),
        ACTION_RESUME_AD("resumeAd"),
        ACTION_RESUME_AD_ACTION("resumeAdAction"),
        ACTION_RESTORE_AD("restoreAd"),
        ACTION_RESTORE_AD_ACTION("restoreAdAction"),
        ACTION_PAYMENT_LINK("paymentLink"),
        ACTION_PAYMENT_SELECT("paymentSelect");

        companion object {
            /**
             * Compares ignoring case, so "OpenWithPage" and "openwithpage" both match
             * ACTION_OPEN_WITH_PAGE; a null type never matches, because equals with a null
             * argument returns false.
             */
            fun matches(action: GlobalSellActions, type: String?): Boolean = action.type.equals(type, ignoreCase = true)

            /**
             * Walks the values in declaration order and returns the first match, or null for a
             * null or unknown string; no two type strings here are equal ignoring case, so at most
             * one can match.
             */
            fun from(type: String?): GlobalSellActions? = values().firstOrNull { matches(it, type) }
        }
    }

    /**
     * The pageType strings. Every value has an entry in pageClasses: advertQuality shares
     * TentaclePageData with tentacle, and createCustomAdEditSummary shares
     * CreateAdEditSummaryPageData. A pageType outside this list is read as GlobalSellPageData.
     */
    enum class GlobalSellPage(val type: String) {
        PAGE_SELL_MY_VEHICLE("sellMyVehicle"),
        PAGE_TENTACLE("tentacle"),
        PAGE_GALLERY_TENTACLE("galleryTentacle"),
        PAGE_ADVERT_QUALITY("advertQuality"),
        PAGE_CREATE_AD_EDIT_SUMMARY("createAdEditSummary"),
        PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY("createCustomAdEditSummary"),
        PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL("sellerCreateAdChooseVertical"),
        PAGE_SELLER_CREATE_AD_SELECT_PACKAGE("sellerCreateAdSelectPackage"),
        PAGE_SELLER_CREATE_AD_SELECT_UPSELL("sellerCreateAdSelectUpsell"),
        PAGE_SELLER_CREATE_AD_POST_ADDRESS("sellerCreateAdPostAddress"),
        PAGE_SELLER_CREATE_AD_PAYMENT("sellerCreateAdPayment"),
        PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE("sellerCreateAdPaymentComplete"),
        PAGE_MANAGE_AD("sellerManageAdTabs"),
        PAGE_SELLER_AD_STATS_TABS("sellerAdStatsTabs"),
        PAGE_SELLER_AD_UPSELLS_TABS("sellerAdUpsellsTabs"),
        PAGE_SELLER_OFFERS_TAB("sellerOffersTab");

        companion object {
            fun matches(page: GlobalSellPage, type: String?): Boolean = page.type.equals(type, ignoreCase = true)

            /**
             * The same case-insensitive first-match lookup as GlobalSellActions.from, giving null
             * for null or unknown input.
             */
            fun from(type: String?): GlobalSellPage? = values().firstOrNull { matches(it, type) }
        }
    }

    /**
     * The sectionType strings. All of them except formControlOdometerEditor have a class in
     * sectionClasses. Unlike actions and pages, sections get no fallback class, so an unregistered
     * sectionType is read as the plain Section or rejected when read as TypeData.
     * progressRingRating is registered by a literal string and is not a value here, so from()
     * returns null for it.
     */
    enum class GlobalSellSections(val type: String) {
        SECTION_CONTAINER("container"),
        SECTION_SELECT_GROUP("formControlSelectListGroup"),
        SECTION_FORM_CONTROL_SELECT("formControlSelect"),
        SECTION_FORM_CONTROL_TEXT_BOX("formControlTextBox"),
        SECTION_FORM_CONTROL_TEXT_AREA("formControlTextArea"),
        SECTION_FORM_CONTROL_ODOMETER_EDITOR("formControlOdometerEditor"),
        SECTION_POST_CODE("postCode"),
        SECTION_LOCATIONS("locations"),
        SECTION_PRICE_CONTROL("priceControl"),
        SECTION_PHOTOS_SUMMARY("photosSummary"),
        SECTION_MAIN_GALLERY("mainGallery"),
        SECTION_ADD_TENTACLE_SUMMARY("addTentacleSummary"),
        SECTION_UI_TEXT_BLOCK("uiTextBlock"),
        SECTION_UI_YES_NO_SWITCH_CONTROL("uiYesNoSwitchControl"),
        SECTION_UI_IMG_CHECKBOX("uiImgCheckbox"),
        SECTION_UNICORN_DROP_POINT("unicornDropPoint"),
        SECTION_PRIVACY_POLICY_CONSENT("privacyPolicyConsent"),
        SECTION_SELLER_REGISTRATION_CAR("sellerRegistrationCar"),
        SECTION_SELLER_ADVERT_LIST("sellerAdvertList"),
        SECTION_SELLER_ADVERT_LIST_GROUP("sellerAdvertListGroup"),
        SECTION_SELLER_ADVERT_LIST_CARD("sellerAdvertListCard"),
        SECTION_SELLER_ADVERT_CART("sellerAdvertCart"),
        SECTION_SELLER_CREATE_AD_UPSELL("sellerCreateAdUpsell"),
        SECTION_SELLER_CREATE_AD_PAYMENT("sellerCreateAdPayment"),
        SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE("sellerCreateAdPaymentPromoCode"),
        SECTION_SELLER_CREATE_AD_PAYMENT_ORDER_REVIEW("sellerCreateAdPaymentOrderReview"),
        SECTION_SELLER_AD_PACKAGE("sellerAdPackage"),
        SECTION_CREATE_AD_PAYMENT_COMPLETE("createAdPaymentComplete"),
        SECTION_THANK_YOU_PAGE("thankYouPage"),
        SECTION_UPGRADE_PACKAGE("upgradePackage"),
        SECTION_TRANSACTION_HISTORY("transactionHistory"),
        SECTION_VERIFY_PHONE_NUMBER("verifyPhoneNumber"),
        SECTION_SELECT_VEHICLE_WIZARD("selectVehicleWizard"),
        SECTION_PROMISE_WRAPPER("promiseWrapper"),
        SECTION_SELLER_MANAGE_AD_LEARN_MORE("sellerManageAdLearnMore"),
        SECTION_SELLER_MANAGE_ADS_TAB("sellerManageAdsTab"),
        SECTION_SELLER_AD_NOTIFICATION_CAROUSEL("sellerAdNotificationCarousel"),
        SECTION_SELLER_GENERIC_BUTTON("sellerGenericButton"),
        SECTION_SELLER_PHOTO_EXAMPLES_TOOLTIP("sellerPhotoExamplesTooltip"),
        SECTION_SELLER_MAKE_MODEL_DROPDOWNS("sellerMakeModelDropdowns"),
        SECTION_ALERT_TEXT("alertText"),
        SECTION_SELLER_ACTION("sellerAction"),
        SECTION_UI_CONTEXT_MENU_LINK("uiContextMenuLink");

        companion object {
            fun matches(section: GlobalSellSections, type: String?): Boolean = section.type.equals(type, ignoreCase = true)

            fun from(type: String?): GlobalSellSections? = values().firstOrNull { matches(it, type) }
        }
    }

    /**
     * Reads a TypeData (or a Section) as the class registered for its actionType, pageType or
     * sectionType. An object that names none of them, or a kind with no class, is read as the
     * fallback class of its group; with none, as the plain root type (Section) or not at all.
     */
    private class KindDeserializer : JsonDeserializer<Any> {
        /**
         * Gson calls this for every value whose declared type is exactly TypeData or Section,
         * because registerTypeAdapter binds to the exact type; typeOfT is that declared type,
         * which the fallback below reads into.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            // A missing or JSON null value becomes a null field rather than an error.
            if (json == null || json.isJsonNull) return null
            // Arrays and primitives have no kind key to look at, so they are refused with a
            // JsonParseException, which Gson passes up to whoever called fromJson.
            if (json !is JsonObject) throw JsonParseException("A MinoLio type is read from a JSON object, not $json")
            // Kind keys are tried in a fixed order, and the first key present decides the group
            // even when its value is unknown. For example,
            // {"actionType":"navigate","pageType":"tentacle"} is read as GlobalSellActionData:
            // navigate has no action class, and pageType is never checked.
            val target = when {
                // typeOf lowercases the value, so {"actionType":"CLOSE"} finds the key "close" and
                // gives CloseActionData.
                json.has(ACTION_TYPE) -> actionClasses[typeOf(json, ACTION_TYPE)] ?: actionFallback
                // Reached only when actionType is absent. {"pageType":"SellerOffersTab"} gives
                // SellerOffersTabPageData, while an unknown page kind gives GlobalSellPageData.
                json.has(PAGE_TYPE) -> pageClasses[typeOf(json, PAGE_TYPE)] ?: pageFallback
                // There is no fallback here: an unknown or non-string sectionType leaves target
                // null.
                json.has(SECTION_TYPE) -> sectionClasses[typeOf(json, SECTION_TYPE)]
                else -> null
            }
            // The root type itself is read without this adapter, else it would call itself again.
            if (target == null || target == typeOfT) {
                // Reading as TypeData with no class found is an error. Examples are
                // {"sectionType":"formControlOdometerEditor"}, or {"title":"x"} with no kind key
                // at all. A Section in the same case is read by plainGson instead.
                if (typeOfT == TypeData::class.java) throw JsonParseException("No MinoLio class for $json")
                // plainGson has no adapters, so any Section or TypeData fields nested in this
                // object are read by their declared types alone, not through the kind lookup.
                return plainGson.fromJson(json, typeOfT)
            }
            // The context belongs to the Gson that was built by getGsonBuilder(), since only that
            // builder creates this class. Section and TypeData fields inside the target class are
            // therefore looked up here again, one level at a time. With a null context the result
            // is null.
            return context?.deserialize<Any>(json, target)
        }

        /**
         * Returns the key's value lowercased to match the map keys, so a number such as 5 becomes
         * "5". When the value is an object, an array or JSON null, it returns null, which then
         * misses every map.
         */
        private fun typeOf(json: JsonObject, key: String): String? =
            json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()
    }

    /**
     * Holds the kind-to-class registry shared by every KindDeserializer and every Gson built from
     * getGsonBuilder(); there is one registry per class loader, not one per manager instance.
     */
    companion object {
        private const val ACTION_TYPE = "actionType"
        private const val PAGE_TYPE = "pageType"
        private const val SECTION_TYPE = "sectionType"

        // Type strings are kept lower case, as the enums compare them ignoring case.
        private val actionClasses = mutableMapOf<String, Class<*>>()
        private val pageClasses = mutableMapOf<String, Class<*>>()
        private val sectionClasses = mutableMapOf<String, Class<*>>()
        /**
         * The classes used when actionType or pageType is present but has no entry in its map;
         * they are set once in init and only read after that.
         */
        private var actionFallback: Class<*>? = null
        private var pageFallback: Class<*>? = null

        /**
         * Lowercases the type so that lookups through typeOf, which also lowercases, ignore case.
         * A second call with the same type, in any letter case, replaces the earlier class.
         */
        private fun register(map: MutableMap<String, Class<*>>, type: String, dataClass: Class<*>) {
            map[type.lowercase()] = dataClass
        }

        /**
         * Runs when the companion is first initialised, which happens before KindDeserializer can
         * read any of these members. This is the only place the maps and fallbacks are written;
         * after it they are only read.
         */
        init {
            register(actionClasses, GlobalSellActions.ACTION_OPEN_WITH_PAGE.type, OpenWithPageActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type, OpenWithPageActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_CLOSE.type, CloseActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_REFRESH.type, RefreshActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_SUBMIT.type, SubmitActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_SHOW_MANAGE_ADS.type, ShowManageAdsActionData::class.java)
            register(actionClasses, GlobalSellActions.ACTION_VERTICAL.type, VerticalActionData::class.java)
            // Any actionType without an entry above, such as popup, markAsSold or paymentLink, is
            // read as this class.
            actionFallback = GlobalSellActionData::class.java

            register(pageClasses, GlobalSellPage.PAGE_SELL_MY_VEHICLE.type, SellMyVehiclePageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_TENTACLE.type, TentaclePageData::class.java)
            // advertQuality has no class of its own and is read as TentaclePageData, the same
            // class as tentacle.
            register(pageClasses, GlobalSellPage.PAGE_ADVERT_QUALITY.type, TentaclePageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_CREATE_AD_EDIT_SUMMARY.type, CreateAdEditSummaryPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY.type, CreateAdEditSummaryPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL.type, SellerCreateAdChooseVerticalPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_SELECT_PACKAGE.type, SellerCreateAdSelectPackagePageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_SELECT_UPSELL.type, SellerCreateAdSelectUpsellPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_POST_ADDRESS.type, SellerCreateAdPostAddressPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_PAYMENT.type, SellerCreateAdPaymentPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE.type, SellerCreateAdPaymentCompletePageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_MANAGE_AD.type, SellerManageAdTabsPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_AD_STATS_TABS.type, SellerAdStatsTabsPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_AD_UPSELLS_TABS.type, SellerAdUpsellsTabsPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_SELLER_OFFERS_TAB.type, SellerOffersTabPageData::class.java)
            register(pageClasses, GlobalSellPage.PAGE_GALLERY_TENTACLE.type, GalleryTentaclePageData::class.java)
            pageFallback = GlobalSellPageData::class.java

            // The order of these lines does not affect lookups, which go by the lowercased key; it
            // would matter only if a key appeared twice, in which case the later class wins.
            register(sectionClasses, GlobalSellSections.SECTION_CONTAINER.type, ContainerSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UI_TEXT_BLOCK.type, UiTextBlockSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_FORM_CONTROL_TEXT_BOX.type, FormControlTextBoxSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UI_CONTEXT_MENU_LINK.type, UiContextMenuLinkData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_ADVERT_LIST.type, SellerAdvertListSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_ADVERT_LIST_GROUP.type, SellerAdvertListGroupData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_ADVERT_LIST_CARD.type, SellerAdvertListCardData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_ADVERT_CART.type, SellerAdvertCartSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_CREATE_AD_PAYMENT.type, SellerCreateAdPaymentSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE.type, AdPaymentPromoCodeSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_ADD_TENTACLE_SUMMARY.type, AddTentacleSummarySectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_POST_CODE.type, PostCodeSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_LOCATIONS.type, LocationsSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_FORM_CONTROL_TEXT_AREA.type, FormControlTextAreaSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_MANAGE_ADS_TAB.type, SellerManageAdsTabSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_AD_NOTIFICATION_CAROUSEL.type, SellerAdNotificationCarouselSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_GENERIC_BUTTON.type, SellerGenericButtonData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_PHOTO_EXAMPLES_TOOLTIP.type, SellerPhotoExamplesTooltipData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELECT_GROUP.type, FormControlSelectListGroupSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_FORM_CONTROL_SELECT.type, FormControlSelectSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_MANAGE_AD_LEARN_MORE.type, SellerManageAdLearnMoreSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_MAKE_MODEL_DROPDOWNS.type, SellerMakeModelDropdownsSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_ALERT_TEXT.type, AlertTextData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_PHOTOS_SUMMARY.type, PhotosSummarySectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_MAIN_GALLERY.type, MainGallerySectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_PRIVACY_POLICY_CONSENT.type, PrivacyPolicyConsentSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UI_YES_NO_SWITCH_CONTROL.type, UiYesNoSwitchControlSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UNICORN_DROP_POINT.type, UnicornDropPointSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_REGISTRATION_CAR.type, SellerRegistrationCarSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_PROMISE_WRAPPER.type, PromiseWrapperSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_THANK_YOU_PAGE.type, ThankYouPageSectionData::class.java)
            // createAdPaymentComplete is read as ThankYouPageSectionData, the same class as
            // thankYouPage.
            register(sectionClasses, GlobalSellSections.SECTION_CREATE_AD_PAYMENT_COMPLETE.type, ThankYouPageSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_CREATE_AD_UPSELL.type, SellerCreateAdUpsellSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UI_IMG_CHECKBOX.type, UiImgCheckboxSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_CREATE_AD_PAYMENT_ORDER_REVIEW.type, SellerCreateAdPaymentOrderReviewSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_TRANSACTION_HISTORY.type, TransactionHistorySectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_ACTION.type, SellerActionSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_VERIFY_PHONE_NUMBER.type, VerifyPhoneNumberSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELECT_VEHICLE_WIZARD.type, SelectVehicleWizardSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_UPGRADE_PACKAGE.type, UpgradePackageSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_SELLER_AD_PACKAGE.type, SellerAdPackageSectionData::class.java)
            register(sectionClasses, GlobalSellSections.SECTION_PRICE_CONTROL.type, PriceControlSectionData::class.java)
            // the ad quality page's rating ring (basemodule's section data, mapped by the sell section mapper)
            register(sectionClasses, "progressRingRating", ProgressRingRatingSectionData::class.java)
        }

        /** A Gson for the Retrofit services of the sell flow: TypeData replies come typed. */
        val gsonForRest: Gson by lazy { getGsonBuilder().create() }

        /**
         * A Gson with no KindDeserializer attached, so the fallback read in deserialize ends there
         * instead of re-entering the adapter. One instance is shared by every KindDeserializer.
         */
        private val plainGson = Gson()

        /**
         * Returns a new builder on each call, so a caller can add its own adapters before create()
         * without affecting gsonForRest. Each call makes two new KindDeserializer instances; they
         * keep no state of their own and read only the companion's maps and fallbacks.
         */
        fun getGsonBuilder(): GsonBuilder =
            GsonBuilder()
                .registerTypeAdapter(TypeData::class.java, KindDeserializer())
                .registerTypeAdapter(Section::class.java, KindDeserializer())
    }
}
