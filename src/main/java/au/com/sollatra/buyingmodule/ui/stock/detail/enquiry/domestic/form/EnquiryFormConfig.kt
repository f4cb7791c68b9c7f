package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.form

import java.io.Serializable

// The listing detail gives it to EnquiryFormDialogViewModel.setEnquiryConfig.
/**
 * What the listing detail's enquiry form is set up with: the listing and its silo, the form's title, the
 * seller's name (on tablets; phones pass the search query there), whether the seller is a private one,
 * whether the form fills the screen, and whether the listing is a GTS one.
 */
class EnquiryFormConfig(
    val networkId: String?,
    val silo: String?,
    val title: String?,
    val sellerName: String?,
    val isPrivateSeller: Boolean,
    val fullScreen: Boolean,
    val isGts: Boolean = false
) : Serializable
