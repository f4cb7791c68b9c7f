/*
 * Chooses the concrete action class for a JSON action object by reading its actionType string. It
 * then hands the same JSON back to the Gson context together with that class. Only the names
 * listed here are matched in this class; anything else goes to
 * ProjectRetailBaseActionDeserializer, so this class adds to the base mapping rather than
 * replacing it. Matching is exact and case-sensitive, so each literal must keep the spelling that
 * arrives in the JSON. Several names share a target class, so the parsed object's type alone does
 * not reveal which name produced it.
 */
package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ContextualPromptActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowContactActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowHMCActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowSellerProfileActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowTooltipActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerCallActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerSmsActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEnquiryActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivacyProtectCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerSMSActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceActionData
import au.com.sollatra.basemodule.api.data.projectretail.deserializer.ProjectRetailBaseActionDeserializer
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.EnquiryBncaAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.NewCarAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SaveItemAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SellMyStockAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowTalroVikActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.TrackingOnlyActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.UpdateTradeInOptInActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowPrivateSellerNumberActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowVerifyCodeActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.TriggerSmsVerificationAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DisplayPriceActionTypeData
import au.com.sollatra.retailbasemodule.common.viewdata.newsletter.NewsletterSubscribeActionData
import au.com.sollatra.retailbasemodule.common.viewdata.relatedEditorialListing.RelatedEditorialListingActionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Every branch of the when must yield a BaseActionData?, so each target class has to be a subtype
 * of BaseActionData for this to compile. A new action is added as another string branch before
 * else.
 */
@Instrumented
class RetailActionDeserializer : ProjectRetailBaseActionDeserializer() {

    // Unknown or missing action types are handled by the base deserializer
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseActionData? =
        when (json?.asJsonObject?.get("actionType")?.asString) {
            // json must be a JSON object, and actionType, when present, must be a primitive.
            // asJsonObject and asString throw on other shapes before any branch is chosen.
            null -> super.deserialize(json, typeOfT, context)

            "distanceFomLocation" -> {
                // Delegating with the concrete class rather than typeOfT makes Gson look up that
                // class's own adapter. If context is null, the safe call yields null for this and
                // every other matched branch instead of falling back to the base.
                context?.deserialize(json, DistanceActionData::class.java)
            }

            "newCar" -> {
                // NewCarAction, like most classes matched here, comes from the retail module's
                // common action package rather than the base module.
                context?.deserialize(json, NewCarAction::class.java)
            }

            "sellMyStock" -> {
                context?.deserialize(json, SellMyStockAction::class.java)
            }

            "showRefinements" -> {
                context?.deserialize(json, ShowRefinementsAction::class.java)
            }

            "triggerSmsVerification" -> {
                // This branch and the next two map to classes in the fraudnet package, which the
                // SMS verification flow in RetailApi uses.
                context?.deserialize(json, TriggerSmsVerificationAction::class.java)
            }

            "showVerifyCode" -> {
                context?.deserialize(json, ShowVerifyCodeActionData::class.java)
            }

            "showNorbeNiaNumber" -> {
                // Dispatch depends only on the string, so the key and the class name can be
                // renamed independently without affecting each other.
                context?.deserialize(json, ShowPrivateSellerNumberActionData::class.java)
            }

            "showDistanceFromMe" -> {
                // This key resolves to the base module's ShowDistanceFromMeActionData.
                // distanceFomLocation above resolves to DistanceActionData instead, so these are
                // two separate actions.
                context?.deserialize(json, ShowDistanceFromMeActionData::class.java)
            }

            "showContactDetails" -> {
                // showContactTime further down parses into this same class, so the two cannot be
                // told apart by type after parsing.
                context?.deserialize(json, ShowContactActionData::class.java)
            }

            "showHmc" -> {
                // showAddOdometer near the end parses into this same ShowHMCActionData class.
                context?.deserialize(json, ShowHMCActionData::class.java)
            }

            "updateTradeInOptInAction" -> {
                // The JSON name includes the suffix Action, and it must match exactly for this
                // branch to be taken.
                context?.deserialize(json, UpdateTradeInOptInActionData::class.java)
            }

            "showTooltip" -> {
                context?.deserialize(json, ShowTooltipActionData::class.java)
            }

            "showTalroVik" -> {
                context?.deserialize(json, ShowTalroVikActionData::class.java)
            }

            "requestCallback" -> {
                context?.deserialize(json, RequestCallbackActionData::class.java)
            }

            "financeYes" -> {
                // financeYes, financeNo and financeClose each map to their own class rather than
                // sharing one.
                context?.deserialize(json, FinanceYesActionData::class.java)
            }

            "privacyProtectCall" -> {
                context?.deserialize(json, PrivacyProtectCallActionData::class.java)
            }

            "financeNo" -> {
                context?.deserialize(json, FinanceNoActionData::class.java)
            }

            "financeClose" -> {
                context?.deserialize(json, FinanceCloseActionData::class.java)
            }

            "popupText" -> {
                // PopUpTextActionTypeData comes from the detail header package in the base module,
                // not from the common action packages.
                context?.deserialize(json, PopUpTextActionTypeData::class.java)
            }

            "dealerCall" -> {
                context?.deserialize(json, DealerCallActionTypeData::class.java)
            }

            "dealerSms" -> {
                context?.deserialize(json, DealerSmsActionTypeData::class.java)
            }

            "whatsappEnquiry" -> {
                // whatsappEnquiry resolves to WhatsAppShareActionData; the key and class name use
                // different wording.
                context?.deserialize(json, WhatsAppShareActionData::class.java)
            }

            "norbeNiaSms" -> {
                // The SMS and call keys for norbeNia map to the PrivateSeller classes; only these
                // strings connect them.
                context?.deserialize(json, PrivateSellerSMSActionData::class.java)
            }

            "norbeNiaCall" -> {
                context?.deserialize(json, PrivateSellerCallActionData::class.java)
            }

            "emailEnquiry" -> {
                context?.deserialize(json, EmailEnquiryActionTypeData::class.java)
            }

            "signIn" -> {
                // signIn resolves to the base module's SignInActionData.
                context?.deserialize(json, SignInActionData::class.java)
            }

            "signUp" -> {
                // signUp resolves to RelatedEditorialListingActionData, a class from the retail
                // viewdata package, not SignInActionData.
                context?.deserialize(json, RelatedEditorialListingActionData::class.java)
            }

            "saveItem" -> {
                context?.deserialize(json, SaveItemAction::class.java)
            }

            "showSellerProfile" -> {
                context?.deserialize(json, ShowSellerProfileActionData::class.java)
            }

            "enquireNow" -> {
                // enquireNow resolves to the base EnquiryNowAction, while goToSubmitEnquiryBnca
                // below resolves to the retail module's EnquiryBncaAction.
                context?.deserialize(json, EnquiryNowAction::class.java)
            }

            "closeAndShowDetails" -> {
                context?.deserialize(json, CloseAndShowDetailActionData::class.java)
            }

            "contextualPrompt" -> {
                context?.deserialize(json, ContextualPromptActionData::class.java)
            }

            "goToSubmitEnquiryBnca" -> {
                context?.deserialize(json, EnquiryBncaAction::class.java)
            }

            "onRoadCosts" -> {
                // onRoadCosts parses into DisplayPriceActionTypeData from the retail detail header
                // package.
                context?.deserialize(json, DisplayPriceActionTypeData::class.java)
            }

            "newsletterSignup" -> {
                // NewsletterSubscribeActionData comes from the common viewdata package rather than
                // an action package.
                context?.deserialize(json, NewsletterSubscribeActionData::class.java)
            }

            "trackingOnly" -> {
                context?.deserialize(json, TrackingOnlyActionData::class.java)
            }

            "scrollToFeatures" -> {
                context?.deserialize(json, ScrollToFeaturesAction::class.java)
            }

            "showMediaGallery" -> {
                context?.deserialize(json, ShowMediaGalleryActionData::class.java)
            }

            "showContactTime" -> {
                // This shares its class with showContactDetails above.
                context?.deserialize(json, ShowContactActionData::class.java)
            }

            "showAddOdometer" -> {
                // This shares its class with showHmc above.
                context?.deserialize(json, ShowHMCActionData::class.java)
            }

            else -> {
                // Branches here are tested before the base sees anything, so any name listed above
                // takes precedence over the base's own handling of that name. Removing a branch
                // hands that name back to the base, which receives the original json, typeOfT and
                // context.
                super.deserialize(json, typeOfT, context)
            }
        }
}
