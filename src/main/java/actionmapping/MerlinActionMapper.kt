package actionmapping

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer.ShowAddOdometerActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.action.memberJourney.MemberJourneyActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.VoiceCallActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.form.FormSubmitActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.fuelMaps.ShowFuelMapsActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.generic.GenericActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.memberJourney.ShowMessagesActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.scrollToAction.ScrollToActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery.ShowMediaGalleryActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmyaccount.ShowMyAccountActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.unlinkFuelAccount.UnlinkFuelAccountActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import au.com.sollatra.retailbasemodule.utils.SearchParamsBuilder
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper

/**
 * Turns incoming TQActionViewData into the ActionViewData subclass that matches its key, and
 * passes each action's tracking block through merlinTrackingMapper.
 */
@Instrumented
class MerlinActionMapper(private val merlinTrackingMapper: MerlinTrackingMapper) :
    ViewDataMapper<ActionViewData, TQActionViewData> {
    /**
     * A null input is accepted. Every property is read with safe calls, so missing fields reach
     * the view data as null and are never rejected. The result is always a newly built view data
     * object.
     */
    override fun executeMapping(type: TQActionViewData?): ActionViewData {

        // A null input or a null key is turned into an empty string before the lookup, so findById
        // always gets a non-null id. Most branches choose the view data class by this key alone,
        // and only GENERIC and the else branch also look at the type string.
        return when (KeyActionType.findById(type?.key.orEmpty())) {
            KeyActionType.SHOW_LISTING -> {
                // The predicate wins over searchContext. If both are absent, parseQuery gets null.
                val searchString = type?.data?.predicate ?: type?.data?.searchContext
                val searchParams = SearchParamsBuilder.parseQuery(searchString)
                // The parsed "sort" and "q" values are cast to String. For "q", the unparsed
                // search string is passed as the default, so a plain predicate with no "q"
                // parameter can still end up as the predicate.
                ShowListingActionVD(
                    key = type?.key,
                    url = type?.data?.url,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    silo = type?.data?.silo,
                    sort = searchParams["sort"] as String?,
                    predicate = searchParams["q"].orDefault(searchString) as String?
                )
            }
            // Both listingId and networkId come from the same data.id. With an id of "123", both
            // fields get "123".
            KeyActionType.SHOW_ITEM_DETAILS -> {
                ShowItemDetailsActionVD(
                    key = type?.key,
                    url = type?.data?.url,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    silo = type?.data?.silo,
                    listingId = type?.data?.id,
                    networkId = type?.data?.id,
                    shouldShowEnquiryFormOnLoad = type?.data?.shouldShowEnquiryFormOnLoad
                )
            }
            // Only the key, the tracking and the silo are passed. The url and the other data
            // fields are dropped.
            KeyActionType.SHOW_REFINEMENTS -> {
                ShowRefinementsActionVD(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    silo = type?.data?.silo
                )
            }
            // The url falls back to redirectPath when data.url is null. So a link that only has a
            // redirect path still opens.
            KeyActionType.WEB_LINK -> WebLinkActionVD(
                actionType = type?.key,
                url = type?.data?.url ?: type?.data?.redirectPath,
                openInExternalBrowser = type?.data?.openInExternalBrowser,
                trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                shouldAuthenticate = type?.data?.shouldAuthenticate,

                )
            // No data fields are passed, only the key and the tracking.
            KeyActionType.SHOW_MEDIA_GALLERY -> {
                ShowMediaGalleryActionVD(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )
            }

            // These keys all share NavigateActionVD and are told apart later only by the key they
            // carry as the action type.
            KeyActionType.SHOW_ALL_SAVED_ITEMS,
            KeyActionType.SHOW_ALL_SAVED_SEARCHES,
            KeyActionType.SHOW_SELL_TAB,
            KeyActionType.OPEN_FULLSCREEN_GALLERY ->
                NavigateActionVD(
                    actionType = type?.key,
                    url = type?.data?.url,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )
            // SIGN_UP reuses WebLinkActionVD but reads only data.url, with no redirectPath
            // fallback. openInExternalBrowser and shouldAuthenticate are left to the constructor's
            // defaults.
            KeyActionType.SIGN_UP ->
                WebLinkActionVD(
                    actionType = type?.key,
                    url = type?.data?.url,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )

            // The whole data object is passed along, as well as id, formId and postBack taken from
            // it. No tracking is mapped for form submits.
            KeyActionType.FORM_SUBMIT ->
                FormSubmitActionViewData(
                    actionType = type?.key,
                    data = type?.data,
                    id = type?.data?.id,
                    formId = type?.data?.formId,
                    postBack = type?.data?.postBack
                )

            // The id from data is the target of the scroll.
            KeyActionType.SCROLL_TO ->
                ScrollToActionViewData(
                    actionType = type?.key,
                    id = type?.data?.id,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
                )

            // This branch carries the top-level auth of the action, which the other branches do
            // not read.
            KeyActionType.SHOW_MESSAGES -> {
                ShowMessagesActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url,
                    auth = type?.auth
                )

            }

            // PreEnquiryCallDetails is always built, even when every call field is null. So the
            // view data never holds a null details object from this mapper.
            KeyActionType.BELLO_CALL ->
                VoiceCallActionViewData(
                    key = type?.key,
                    preEnquiryCallDetails = PreEnquiryCallDetails(
                        targetUrl = type?.data?.targetUrl,
                        method = type?.data?.method,
                        postData = type?.data?.postData,
                        username = type?.data?.username,
                        item = type?.data?.item
                    ),
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )

            // Only the conversationId is taken from data. The url is not passed.
            KeyActionType.OPEN_INBOX -> OpenInboxActionViewData(
                actionType = type?.key,
                conversationId = type?.data?.conversationId,
                trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
            )

            // The map query string is passed through unchanged.
            KeyActionType.SHOW_FUEL_MAPS -> {
                ShowFuelMapsActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    googleMapsQuery = type?.data?.googleMapsQuery
                )
            }

            // These two keys read only redirectPath. A data.url set on them is ignored, unlike the
            // WEB_LINK branch.
            KeyActionType.BP_SUPPORT_LINK,
            KeyActionType.PROMOTION_TERMS_AND_CONDITION -> {
                WebLinkActionVD(
                    actionType = type?.key,
                    url = type?.data?.redirectPath,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )
            }

            // Every confirmation dialog field is copied one to one from data, including the HTTP
            // method used to confirm.
            KeyActionType.UNLINK_FUEL_ACCOUNT -> {
                UnlinkFuelAccountActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                    url = type?.data?.url,
                    title = type?.data?.title,
                    text = type?.data?.text,
                    confirmButtonText = type?.data?.confirmButtonText,
                    cancelButtonText = type?.data?.cancelButtonText,
                    method = type?.data?.method
                )
            }

            // Like SHOW_MY_ACCOUNT below, only the key and the tracking are passed.
            KeyActionType.SHOW_PREFERENCES -> {
                ShowPreferencesActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )
            }

            KeyActionType.SHOW_MY_ACCOUNT -> {
                ShowMyAccountActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                )
            }

            KeyActionType.GENERIC -> {
                // Matching on type makes type non-null inside this branch, which is why the calls
                // below need no safe calls. The action type is the type string, not the original
                // key.
                if (type?.type == "NavigateAction") {
                    // The url falls back to targetUrl. The listing id and the client store scope
                    // are passed as well, which the plain NavigateAction case in the else branch
                    // does not do.
                    NavigateActionVD(
                        actionType = type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url ?: type.data?.targetUrl,
                        listingId = type.data?.id,
                        scope = type.data?.clientStoreScope
                    ).apply {

                        // actionData is set after construction through apply, so it is a writable
                        // property on the view data. The same data.id feeds both listingId and
                        // this id.
                        actionData = MerlinGenericActionViewData(
                            id = type.data?.id,
                            targetUrl = type.data?.targetUrl,
                            method = type.data?.method,
                            presentationType = type.data?.presentationType
                        )
                    }
                } else {
                    // Here type can still be null, so safe calls remain. The action type is the
                    // key, not the type string.
                    GenericActionViewData(
                        actionType = type?.key,
                        method = type?.data?.method,
                        targetUrl = type?.data?.targetUrl
                    )
                }
            }

            // The action type is the type string, not the key as in most branches.
            KeyActionType.SHOW_HMC -> {
                ShowHMCActionVD(
                    actionType = type?.type,
                    path = type?.data?.path
                )
            }

            // As with SHOW_HMC, the action type comes from the type string. The listing id is read
            // from data.id.
            KeyActionType.SHOW_ADD_ODOMETER -> {
                ShowAddOdometerActionVD(
                    actionType = type?.type,
                    listingId = type?.data?.id,
                    url = type?.data?.url
                )
            }

            // Only the url is kept. No action type or tracking is attached to the share view data.
            KeyActionType.CUSTOM_SHARE -> {
                return ShareVD(
                    url = type?.data?.url
                )
            }

            // The action to run when the modal closes is rebuilt from its data and mapped as well
            KeyActionType.DISMISS_MODAL -> return DismissModalActionVD(
                actionType = type?.key,
                trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking),
                actionDismiss = executeMapping(
                    TQActionViewData(
                        key = type?.data?.onCloseModal?.key,
                        type = type?.data?.onCloseModal?.type,
                        data = TQDataActionViewData(
                            url = type?.data?.onCloseModal?.data?.url,
                            silo = type?.data?.onCloseModal?.data?.silo.orDefault("stock"),
                            id = type?.data?.onCloseModal?.data?.id,
                            conversationId = type?.data?.onCloseModal?.data?.conversationId,
                        )
                    )
                )
            )

            else -> {
                // Keys that match none of the branches above fall back to the type string. The
                // "navigate" check with the "memberJourney" id must come before the plain
                // "navigate" check, or the plain check would catch it first.
                if (type?.type == "NavigateAction") {
                    NavigateActionVD(
                        actionType = type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url
                    )
                } else if (type?.type == "navigate" && type.data?.id == "memberJourney") {
                    // For example, type "navigate" with data.id "memberJourney" lands here. The id
                    // then acts only as a marker and is not passed on.
                    MemberJourneyActionVD(
                        url = type.data?.url,
                        method = type.data?.method
                    )
                } else if (type?.type == "navigate") {
                    // For example, type "navigate" with data.id "123" lands here, with listingId
                    // "123". Any other type string falls through to a plain ActionViewData built
                    // from the key and the tracking.
                    NavigateActionVD(
                        actionType = type.type,
                        trackingViewData = merlinTrackingMapper.executeMapping(type.tracking),
                        url = type.data?.url,
                        listingId = type.data?.id
                    )
                } else ActionViewData(
                    actionType = type?.key,
                    trackingViewData = merlinTrackingMapper.executeMapping(type?.tracking)
                )
            }
        }
    }
}
