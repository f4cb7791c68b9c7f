package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

// EnquiryThankYouFragment extends it.
/**
 * Base of the enquiry pages shown over the listing as dialogs (the thank-you page): each names its
 * tag, keeps whether it was opened normally (the flag it saves and restores), and reads the listing
 * it is for under [ARG_SOURCE_ID]. Its loader is kept by the screen it opens over (the listing
 * detail makes it there with its factory), which also carries out the actions the page raises.
 */
abstract class BaseEnquiryFragment : DialogFragment() {

    abstract val fragmentTag: String

    var isNormalLaunch: Boolean = true

    val viewModel: EnquiryThankYouViewModel?
        get() = parentFragment?.let { ViewModelProvider(it)[EnquiryThankYouViewModel::class.java] }

    fun activityViewModel(): EnquiryThankYouViewModel =
        ViewModelProvider(requireParentFragment())[EnquiryThankYouViewModel::class.java]

    companion object {
        const val ARG_SOURCE_ID = "arg_source_id"
    }
}
