package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.DialogFragment

// Written by buying-stock2 (stock/detail's thank-you page): absent from the whole tree; EnquiryThankYouFragment extends it.
/**
 * Base of the enquiry pages shown over the listing as dialogs (the thank-you page): each names its
 * tag, keeps whether it was opened normally (the flag it saves and restores), and reads the listing
 * it is for under [ARG_SOURCE_ID].
 */
abstract class BaseEnquiryFragment : DialogFragment() {

    abstract val fragmentTag: String

    var isNormalLaunch: Boolean = true

    companion object {
        const val ARG_SOURCE_ID = "arg_source_id"
    }
}
