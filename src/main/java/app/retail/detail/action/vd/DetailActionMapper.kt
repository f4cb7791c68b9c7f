/*
 * Turns a generic data-layer Action into the ActionViewData that the detail screen uses. It reads
 * the action's string type and passes the action to one dedicated mapper for that type, first
 * casting it to the data class that mapper accepts. Types with no branch, and null input, go to
 * the shared retail base mapper, and an empty ActionViewData is returned if that mapper gives
 * null. The class keeps no state of its own beyond the injected mappers, so convert can be called
 * any number of times once the object is built.
 */
package app.retail.detail.action.vd

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowListingAction
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.basemodule.mapper.projectretail.action.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.NewCarAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.SaveItemAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ScrollToFeaturesAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowRefinementsAction
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.TrackingOnlyActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerCallActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerSmsActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEnquiryActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceCloseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceNoActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.FinanceYesActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivacyProtectCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerCallActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerSMSActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.WhatsAppShareActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowPrivateSellerNumberActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.ShowVerifyCodeActionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet.TriggerSmsVerificationAction
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DisplayPriceActionTypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData
import app.retail.base.module.detail.action.vd.dealercall.DealerCallActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.DealerSmsActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceCloseActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceNoActionVDMapper
import app.retail.base.module.detail.action.vd.dealersms.finance.mapper.FinanceYesActionVDMapper
import app.retail.base.module.detail.action.vd.emailenquiry.EmailEnquiryActionVDMapper
import app.retail.base.module.detail.action.vd.enquirynow.EnquiryNowActionVDMapper
import app.retail.base.module.detail.action.vd.newcar.NewCarActionVDMapper
import app.retail.base.module.detail.action.vd.onroadcosts.OnRoadCostsActionVDMapper
import app.retail.base.module.detail.action.vd.popuptext.PopupTextActionVDMapper
import app.retail.base.module.detail.action.vd.privacyprotectcall.PrivacyProtectCallActionVDMapper
import app.retail.base.module.detail.action.vd.privatesellercall.PrivateSellerCallActionVDMapper
import app.retail.base.module.detail.action.vd.privatesellersms.PrivateSellerSMSActionVDMapper
import app.retail.base.module.detail.action.vd.requestcallback.RequestCallBackActionVDMapper
import app.retail.base.module.detail.action.vd.saveitem.SaveItemActionVDMapper
import app.retail.base.module.detail.action.vd.scrolltofeatures.ScrollToFeaturesActionVDMapper
import app.retail.base.module.detail.action.vd.showitemdetails.ShowItemDetailsActionVDMapper
import app.retail.base.module.detail.action.vd.showlisting.ShowListingActionVDMapper
import app.retail.base.module.detail.action.vd.showprivatesellernumber.ShowPrivateSellerNumberActionVDMapper
import app.retail.base.module.detail.action.vd.showrefinements.ShowRefinementsActionVDMapper
import app.retail.base.module.detail.action.vd.showverifycode.ShowVerifyCodeActionVDMapper
import app.retail.base.module.detail.action.vd.signin.SignInActionVDMapper
import app.retail.base.module.detail.action.vd.trackingonly.TrackingOnlyActionVDMapper
import app.retail.base.module.detail.action.vd.triggersmsverification.TriggerSmsVerificationActionVDMapper
import app.retail.base.module.detail.action.vd.weblink.WebLinkActionVDMapper
import app.retail.base.module.detail.action.vd.whatsappshare.WhatsAppShareActionVDMapper

/**
 * Gets every collaborator through its constructor: one fallback mapper and 26 per-type mappers,
 * and each per-type mapper is used by exactly one branch of convert. Supporting a new action type
 * takes three matching changes: a constructor parameter, an import for its data class, and a
 * branch with the type string. If any one of them is missing, that type goes to the base mapper.
 * Because it implements Converter<ActionViewData, Action>, it can be passed anywhere such a
 * converter is expected.
 */
class DetailActionMapper(
    private val projectRetailBaseActionMapper: ProjectRetailBaseActionMapper,
    private val showRefinementsActionVDMapper: ShowRefinementsActionVDMapper,
    private val showListingActionVDMapper: ShowListingActionVDMapper,
    private val newCarActionVDMapper: NewCarActionVDMapper,
    private val webLinkActionVDMapper: WebLinkActionVDMapper,
    private val showItemDetailsActionVDMapper: ShowItemDetailsActionVDMapper,
    private val saveItemActionVDMapper: SaveItemActionVDMapper,
    private val scrollToFeaturesActionVDMapper: ScrollToFeaturesActionVDMapper,
    private val dealerCallActionVDMapper: DealerCallActionVDMapper,
    private val dealerSmsActionVDMapper: DealerSmsActionVDMapper,
    private val financeYesActionVDMapper: FinanceYesActionVDMapper,
    private val financeNoActionVDMapper: FinanceNoActionVDMapper,
    private val financeCloseActionVDMapper: FinanceCloseActionVDMapper,
    private val requestCallBackActionVDMapper: RequestCallBackActionVDMapper,
    private val privacyProtectCallActionVDMapper: PrivacyProtectCallActionVDMapper,
    private val privateSellerCallActionVDMapper: PrivateSellerCallActionVDMapper,
    private val privateSellerSMSActionVDMapper: PrivateSellerSMSActionVDMapper,
    private val popupTextActionVDMapper: PopupTextActionVDMapper,
    private val triggerSmsVerificationActionVDMapper: TriggerSmsVerificationActionVDMapper,
    private val showVerifyCodeActionVDMapper: ShowVerifyCodeActionVDMapper,
    private val showPrivateSellerNumberActionVDMapper: ShowPrivateSellerNumberActionVDMapper,
    private val onRoadCostsActionVDMapper: OnRoadCostsActionVDMapper,
    private val trackingOnlyActionVDMapper: TrackingOnlyActionVDMapper,
    private val emailEnquiryActionVDMapper: EmailEnquiryActionVDMapper,
    private val whatsAppShareActionVDMapper: WhatsAppShareActionVDMapper,
    private val enquiryNowActionVDMapper: EnquiryNowActionVDMapper,
    private val signInActionVDMapper: SignInActionVDMapper,
) :
    Converter<ActionViewData, Action> {

    // The result comes entirely from one delegate, because this method does not change or wrap
    // what that delegate returns. For example, an Action whose actionType is "dealerCall" is cast
    // to DealerCallActionTypeData, and the output of dealerCallActionVDMapper is returned as it
    // is. A null source makes the safe call yield null, which matches no string branch, so the
    // null source goes to the fallback along with unknown types. The method never returns null: if
    // the base mapper returns null, the elvis operator puts a default ActionViewData() in its
    // place.
    override fun convert(source: Action?): ActionViewData {
        // The branches compare strings for exact, case-sensitive equality, so "EnquireNow" or
        // "enquiryNow" does not match "enquireNow" and goes to the fallback. The type string is
        // tied to the runtime class only by the cast. An Action that reports "saveItem" but is not
        // a SaveItemAction throws ClassCastException instead of falling through. Several strings
        // do not match the names of the classes they route to. For example, "whatsappEnquiry" goes
        // to whatsAppShareActionVDMapper, "onRoadCosts" casts to DisplayPriceActionTypeData, and
        // "norbeNiaCall" uses the private seller call mapper. Renaming a mapper therefore does not
        // change which string reaches it.
        return when (source?.actionType) {
            "showRefinements" -> showRefinementsActionVDMapper.convert(source as ShowRefinementsAction)
            "newCar" -> newCarActionVDMapper.convert(source as NewCarAction)
            "showListing" -> showListingActionVDMapper.convert(source as ShowListingAction)
            "webLink" -> webLinkActionVDMapper.convert(source as WebLinkAction)
            "showItemDetails" -> showItemDetailsActionVDMapper.convert(source as ShowItemDetailAction)
            "saveItem" -> saveItemActionVDMapper.convert(source as SaveItemAction)
            "scrollToFeatures" -> scrollToFeaturesActionVDMapper.convert(source as ScrollToFeaturesAction)
            "dealerCall" -> dealerCallActionVDMapper.convert(source as DealerCallActionTypeData)
            "dealerSms" -> dealerSmsActionVDMapper.convert(source as DealerSmsActionTypeData)
            "financeYes" -> financeYesActionVDMapper.convert(source as FinanceYesActionData)
            "financeNo" -> financeNoActionVDMapper.convert(source as FinanceNoActionData)
            "financeClose" -> financeCloseActionVDMapper.convert(source as FinanceCloseActionData)
            "requestCallback" -> requestCallBackActionVDMapper.convert(source as RequestCallbackActionData)
            "privacyProtectCall" -> privacyProtectCallActionVDMapper.convert(source as PrivacyProtectCallActionData)
            "norbeNiaCall" -> privateSellerCallActionVDMapper.convert(source as PrivateSellerCallActionData)
            "norbeNiaSms" -> privateSellerSMSActionVDMapper.convert(source as PrivateSellerSMSActionData)
            "popupText" -> popupTextActionVDMapper.convert(source as PopUpTextActionTypeData)
            "triggerSmsVerification" -> triggerSmsVerificationActionVDMapper.convert(source as TriggerSmsVerificationAction)
            "showVerifyCode" -> showVerifyCodeActionVDMapper.convert(source as ShowVerifyCodeActionData)
            "showNorbeNiaNumber" -> showPrivateSellerNumberActionVDMapper.convert(
                source as ShowPrivateSellerNumberActionData
            )
            "onRoadCosts" -> onRoadCostsActionVDMapper.convert(source as DisplayPriceActionTypeData)
            "trackingOnly" -> trackingOnlyActionVDMapper.convert(source as TrackingOnlyActionData)
            "emailEnquiry" -> emailEnquiryActionVDMapper.convert(source as EmailEnquiryActionTypeData)
            "whatsappEnquiry" -> whatsAppShareActionVDMapper.convert(source as WhatsAppShareActionData)
            "enquireNow" -> enquiryNowActionVDMapper.convert(source as EnquiryNowAction)
            "signIn" -> signInActionVDMapper.convert(source as SignInActionData)
            // Missing or unknown action types are handled by the base mapper.
            else -> projectRetailBaseActionMapper.convert(source) ?: ActionViewData()
        }
    }
}
