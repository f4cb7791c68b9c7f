package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

/**
 * Base of the enquiry dialogs a listing's buttons open (contact seller, domestic enquiry). Their
 * state is what newInstance put in the arguments: the listing's network id ("arg_id") and the
 * button that opened the dialog ("arg_initiator_button_data").
 */
abstract class EnquiryBaseDialogFragment : DialogFragment() {

    class DialogState(val networkId: String?, val initiatorButtonViewData: ButtonViewData?)

    /** The listing screen's shared enquiry state: a dialog posts its outcome to callbackResult. */
    val dialogViewModel: EnquiryDomesticViewModel by activityViewModels()

    private var normalLaunch = true

    /** Whether the dialog was opened by the listing screen (false when it was restored instead). */
    fun isNormalLaunch(): Boolean = normalLaunch

    fun setNormalLaunch(normalLaunch: Boolean) {
        this.normalLaunch = normalLaunch
    }

    fun dialogState(): DialogState = DialogState(
        arguments?.getString("arg_id"),
        arguments?.getSerializable("arg_initiator_button_data") as? ButtonViewData
    )

    /**
     * Shows [button] with [label], or the opening button's title when [label] is null, and
     * enables it only when [isEnabled].
     */
    fun setupButton(label: String?, isEnabled: Boolean, button: TextView) {
        (label ?: dialogState().initiatorButtonViewData?.title)?.let { button.text = it }
        button.isEnabled = isEnabled
    }
}
