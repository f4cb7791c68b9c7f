package au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm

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
    val isNew: Boolean? = null
) : Serializable
