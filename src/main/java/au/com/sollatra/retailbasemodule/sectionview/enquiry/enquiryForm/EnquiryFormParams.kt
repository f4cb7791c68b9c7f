package au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/** What the enquiry form dialog opens with: the listing, the form's title and query, and its parts. */
data class EnquiryFormParams(
    val networkId: String?,
    val silo: String?,
    val title: String?,
    val apiQuery: String?,
    val skipComposeForm: Boolean,
    val includeTradeIn: Boolean,
    val trackingSource: String?,
    val includeFinance: Boolean,
    /** True for a first enquiry on the listing (no earlier one to edit). */
    val isNew: Boolean? = null,
    /** What opening the dialog tracks (the opener's action tracking). */
    val trackingViewData: TrackingViewData? = null,
    /** True when the dialog fills the screen on tablets too (phones always do). */
    val fullScreenDialog: Boolean? = null,
    /** True when the dialog is the listing detail's enquiry form (its thank-you then shows the seller's number). */
    val isFromEnquiryForm: Boolean? = null
) : Serializable
