package au.com.sollatra.basemodule.sectionview.enquiryFormDialog

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Opens the enquiry form of a listing (networkId in its silo, the form's title and API query): as
 * the conversation screen unless skipComposeForm, with the trade-in and finance parts when asked.
 */
class ShowEnquiryFormDialogActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val networkId: String? = null,
    val silo: String? = null,
    val title: String? = null,
    val apiQuery: String? = null,
    val skipComposeForm: Boolean? = null,
    val includeTradeIn: Boolean? = null,
    val trackingSource: String? = null,
    val includeFinance: Boolean? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
