package au.com.sollatra.buyingmodule.util

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams

// Only the listing detail calls it.
/**
 * The enquiry form dialog of a listing for the listing detail's email enquiry: the listing and its
 * silo, the dialog's title, and the screen it was opened from (the tracking's screen name) as the
 * form's tracking source. The seller and the GTS flag are not part of the form's params.
 */
fun createEnquiryFormDialog(
    networkId: String?,
    silo: String?,
    title: String?,
    sellerName: String?,
    sellerId: String?,
    trackingViewData: TrackingViewData?,
    isGts: Boolean
): EnquiryFormDialogFragment = EnquiryFormDialogFragment.create(
    EnquiryFormParams(
        networkId = networkId,
        silo = silo,
        title = title,
        apiQuery = null,
        skipComposeForm = false,
        includeTradeIn = false,
        trackingSource = trackingViewData?.screenName,
        includeFinance = false,
        trackingViewData = trackingViewData,
        isFromEnquiryForm = true
    )
)
