/*
 * Turns a BaseActionData from the data layer into an ActionViewData. It reads the object's
 * actionType string and hands the object to the matching specialised mapper, cast to the data
 * class that mapper expects. Several type strings share one mapper, so the dispatch is
 * many-to-one. A type with no branch is built straight into a generic ActionViewData, with its
 * tracking and nested actionData mapped by two injected helpers, and a null or empty type yields
 * null. The only mutable state is contactCallback, which must be assigned before a contact action
 * is mapped if the contact mapper is to receive it.
 */
package app.action.viewdata

import sections.ContactCallback
import app.action.mapper.closeandshowdetail.CloseAndShowDetailActionMapper
import app.action.mapper.contextualprompt.ContextualPromptActionMapper
import app.action.mapper.dealercall.DealerCallActionMapper
import app.action.mapper.dealersms.DealerSmsActionMapper
import distance.DistanceActionMapper
import app.action.mapper.emailenquiry.EmailEnquiryActionMapper
import app.action.mapper.enquirynow.EnquiryNowActionMapper
import app.action.mapper.manageads.ManagerAdsActionMapper
import app.action.mapper.memberjourney.MemberJourneyActionMapper
import app.action.mapper.myaccount.MyAccountActionMapper
import app.action.mapper.inbox.OpenInboxActionMapper
import app.action.mapper.popuptext.PopupTextActionMapper
import app.action.mapper.privatesellercall.PrivateSellerCallActionMapper
import app.action.mapper.privatesellersms.PrivateSellerSmsActionMapper
import app.action.mapper.detail.QrCallActionMapper
import app.action.mapper.seller.ShowDistanceFromMeActionMapper
import app.action.mapper.editad.ShowEditAdActionMapper
import app.action.mapper.hmc.ShowHmcActionMapper
import app.action.mapper.home.ShowHomeActionMapper
import app.action.mapper.detail.ShowItemDetailActionMapper
import app.action.mapper.listing.ShowListingActionMapper
import app.action.mapper.mediagallery.ShowMediaGalleryActionMapper
import app.action.mapper.seller.ShowSellerProfileActionMapper
import app.action.mapper.contact.ShowContactActionMapper
import app.action.mapper.signin.SignInActionMapper
import mapping.action.ShowTooltipActionMapper
import app.merlin2.MerlinGenericActionMapper
import app.savedItems.SavedItemsActionMapper
import app.savedsearch.ShowSavedSearchesActionMapper
import app.htmlview.WebLinkActionMapper
import app.mapper.privacyprotectcall.PrivacyProtectCallActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import share.whatsapp.WhatsAppShareActionMapper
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
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivacyProtectCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerSMSActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.MemberJourneyAction
import au.com.sollatra.basemodule.api.data.projectretail.action.MyAccountActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.OpenInboxActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.QRCallActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowEditAdActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowHomeActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowManagerAdsActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedItemsActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedSearchActionData
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData

/**
 * Every collaborator is injected through the constructor and kept for the life of the instance.
 * Each matched branch of toViewData calls exactly one of them, and some serve several type
 * strings: myAccountActionVDMapper handles seven, showHMCActionVDMapper four and
 * showTooltipVDMapper two. trackingViewDataMapper is used only on the two fallback paths, and
 * merlinGenericActionVDMapper only on the generic one.
 */
class ActionViewDataMapper(private val trackingViewDataMapper: TrackingViewDataMapper2,
                           private val showListingActionVDMapper: ShowListingActionMapper,
                           private val showItemDetailsActionVDMapper: ShowItemDetailActionMapper,
                           private val managerAdsActionMapper: ManagerAdsActionMapper,
                           private val showHomeActionVDMapper: ShowHomeActionMapper,
                           private val showSavedItemsActionVDMapper: SavedItemsActionMapper,
                           private val showSavedSearchesActionVDMapper: ShowSavedSearchesActionMapper,
                           private val webLinkActionVDMapper: WebLinkActionMapper,
                           private val openInboxActionMapper: OpenInboxActionMapper,
                           private val popupTextActionVDMapper: PopupTextActionMapper,
                           private val showEditAdActionMapper: ShowEditAdActionMapper,
                           private val showHMCActionVDMapper: ShowHmcActionMapper,
                           private val dealerCallActionVDMapper: DealerCallActionMapper,
                           private val dealerSmsActionVDMapper: DealerSmsActionMapper,
                           private val emailEnquiryActionVDMapper: EmailEnquiryActionMapper,
                           private val whatsAppShareActionVDMapper: WhatsAppShareActionMapper,
                           private val signInActionVDMapper: SignInActionMapper,
                           private val privateSellerCallActionVDMapper: PrivateSellerCallActionMapper,
                           private val privateSellerSMSActionVDMapper: PrivateSellerSmsActionMapper,
                           private val showSellerProfileActionMapper: ShowSellerProfileActionMapper,
                           private val showDistanceFromMeActionMapper: ShowDistanceFromMeActionMapper,
                           private val distanceActionMapper: DistanceActionMapper,
                           private val privacyProtectCallActionVDMapper: PrivacyProtectCallActionMapper,
                           private val enquiryNowActionVDMapper: EnquiryNowActionMapper,
                           private val closeAndShowDetailActionVDMapper: CloseAndShowDetailActionMapper,
                           private val contextualPromptActionMapper: ContextualPromptActionMapper,
                           private val showMediaGalleryActionMapper: ShowMediaGalleryActionMapper,
                           private val showTooltipVDMapper: ShowTooltipActionMapper,
                           private val showContactVDMapper: ShowContactActionMapper,
                           private val memberJourneyActionMapper: MemberJourneyActionMapper,
                           private val myAccountActionVDMapper: MyAccountActionMapper,
                           private val merlinGenericActionVDMapper: MerlinGenericActionMapper,
                           private val qrCallActionMapper: QrCallActionMapper) : BaseActionViewMapper() {

    // This is read at mapping time, not at construction. Whatever value it holds when a
    // "showContactTime" or "showContactDetails" action is mapped is what the contact mapper
    // receives, and a null value is passed on as it is.
    var contactCallback: ContactCallback? = null

    // Returns null when type is null or its actionType is null or empty, and otherwise returns a
    // result for every non-empty string, either from a dedicated mapper or from the generic build
    // at the end. Matching is exact and case-sensitive, so "ShowHomePage" misses the
    // "showHomePage" branch and is built generically instead.
    override fun toViewData(type: BaseActionData?): ActionViewData? {

        // If type or its actionType is null, the whole dispatch is skipped. Inside it, every
        // matched branch returns, so only an unmatched string, including the empty string, reaches
        // the code after this block.
        type?.actionType?.let {
            // The branches differ in how they cast. A hard "as" throws ClassCastException when the
            // object's class does not fit the data class expected for that string, while "as?"
            // turns a mismatch into null and leaves the target mapper to deal with a null
            // argument. For example, "signIn" on an object that is not SignInActionData reaches
            // signInActionVDMapper as null, but "dealerSms" on the wrong class throws here.
            when (it) {
                "showContactTime",
                "showContactDetails" -> {
                    // The callback and a reference back to this dispatcher are set on the contact
                    // mapper just before each mapping, so a callback reassigned since the last
                    // call is picked up. Setting them after executeMapping would leave the current
                    // call with the previous values.
                    showContactVDMapper.setContactCallback(contactCallback)
                    showContactVDMapper.setActionViewDataMapper(this)
                    // This is a hard cast, so a "showContactTime" or "showContactDetails" object
                    // that is not ShowContactActionData throws here instead of returning null.
                    return showContactVDMapper.executeMapping(type as ShowContactActionData)
                }
                "privacyProtectCall" -> return privacyProtectCallActionVDMapper.executeMapping(type as PrivacyProtectCallActionData)
                "showAlert" -> return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
                "showMyCar" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "showMediaGallery" -> return showMediaGalleryActionMapper.executeMapping(type as ShowMediaGalleryActionData)
                "emailEnquiry" -> return emailEnquiryActionVDMapper.executeMapping(type as EmailEnquiryActionTypeData)
                "addCar" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "dealerSms" -> return dealerSmsActionVDMapper.executeMapping(type as DealerSmsActionTypeData)
                "showHomePage" -> return showHomeActionVDMapper.executeMapping(type as? ShowHomeActionData)
                "showMessages" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "showSavedItems" -> return showSavedItemsActionVDMapper.executeMapping(type as? ShowSavedItemsActionData)
                "showManageAds" -> return managerAdsActionMapper.executeMapping(type as? ShowManagerAdsActionData)
                "showItemDetails" -> return showItemDetailsActionVDMapper.executeMapping(type as ShowItemDetailAction)
                "showAddOdometer" -> return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
                "showMemberBenefits" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "qrCall" -> return qrCallActionMapper.executeMapping(type as? QRCallActionData)
                "signIn" -> return signInActionVDMapper.executeMapping(type as? SignInActionData)
                "showTooltip" -> return showTooltipVDMapper.executeMapping(type as? ShowTooltipActionData)
                "contextualPrompt" -> return contextualPromptActionMapper.executeMapping(type as ContextualPromptActionData)
                "enquireNow" -> return enquiryNowActionVDMapper.executeMapping(type as EnquiryNowAction)
                "norbeNiaCall" -> return privateSellerCallActionVDMapper.executeMapping(type as PrivateSellerCallActionData)
                "popupText" -> return popupTextActionVDMapper.executeMapping(type as PopUpTextActionTypeData)
                "closeAndShowDetails" -> return closeAndShowDetailActionVDMapper.executeMapping(type as CloseAndShowDetailActionData)
                "distanceFomLocation" -> return distanceActionMapper.executeMapping(type as DistanceActionData)
                "showBarcode" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "popup" -> return showTooltipVDMapper.executeMapping(type as? ShowTooltipActionData)
                "showEditAd" -> return showEditAdActionMapper.executeMapping(type as ShowEditAdActionData)
                "showListing" -> return showListingActionVDMapper.executeMapping(type as ShowListingAction)
                "showSellerProfile" -> return showSellerProfileActionMapper.executeMapping(type as ShowSellerProfileActionData)
                "norbeNiaSms" -> return privateSellerSMSActionVDMapper.executeMapping(type as PrivateSellerSMSActionData)
                "whatsappEnquiry" -> return whatsAppShareActionVDMapper.executeMapping(type as WhatsAppShareActionData)
                "showDistanceFromMe" -> return showDistanceFromMeActionMapper.executeMapping(type as ShowDistanceFromMeActionData)
                "showSavedSearches" -> return showSavedSearchesActionVDMapper.executeMapping(type as? ShowSavedSearchActionData)
                "showVehicles" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "webLink", "weblink" -> {
                    // Both spellings of the web link type are accepted
                    if (type is WebLinkAction) {
                        // After the is-check, the smart cast passes the object as WebLinkAction,
                        // so no explicit cast in this branch can fail.
                        return webLinkActionVDMapper.executeMapping(type)
                    }
                    // A web link whose object is not WebLinkAction is still turned into view data
                    // from the five base fields, with tracking mapped by trackingViewDataMapper.
                    // Because surveyId, bypassPrompt and actionData are not passed, they take
                    // ActionViewData's defaults, unlike in the generic build below.
                    return ActionViewData(
                            type.actionType,
                            type.target,
                            trackingViewDataMapper.executeMapping(type.tracking),
                            type.clickTrackingUrls,
                            type.url
                    )
                }
                "dealerCall" -> return dealerCallActionVDMapper.executeMapping(type as DealerCallActionTypeData)
                "showMemberJourney" -> return memberJourneyActionMapper.executeMapping(type as MemberJourneyAction)
                "openInbox" -> return openInboxActionMapper.executeMapping(type as? OpenInboxActionData)
                "showMyCarDetails" -> return myAccountActionVDMapper.executeMapping(type as? MyAccountActionData)
                "showHmc" -> return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
                "inlineHmc" -> return showHMCActionVDMapper.executeMapping(type as? ShowHMCActionData)
            }
        }

        // This is reached only when no branch matched. A null type or null actionType skipped the
        // block above, and "" matches no branch, so both end here with null rather than an
        // ActionViewData that carries no type.
        if (type?.actionType.isNullOrEmpty()) {
            return null
        }

        // At this point type and its actionType are non-null, though the other fields may still be
        // null. bypassPrompt falls back to false when the data holds null, so a missing flag and
        // an explicit false look the same downstream. Nested actionData goes through
        // merlinGenericActionVDMapper, and the remaining fields are passed on as received.
        // Example: an actionType of "openFilters" with a null bypassPrompt gives an ActionViewData
        // whose actionType is "openFilters" and whose bypassPrompt is false.
        return ActionViewData(
                type?.actionType,
                type?.target,
                trackingViewDataMapper.executeMapping(type?.tracking),
                type?.clickTrackingUrls,
                type?.url,
                surveyId = type?.surveyId,
                bypassPrompt = type?.bypassPrompt ?: false,
                actionData = merlinGenericActionVDMapper.executeMapping(type?.actionData)
        )
    }
}
