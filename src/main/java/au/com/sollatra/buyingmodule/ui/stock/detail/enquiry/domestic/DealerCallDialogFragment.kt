/*
 * Shows a dealer phone-call dialog. newInstance packs the listing id, the button data that opened
 * the dialog and optional tracking data into the arguments. The view is inflated from the
 * dealer_call layout, and onViewCreated binds it and fills the call button and connect-code text
 * from the opening button's action. The binding is assigned only in onViewCreated, so onResume,
 * which sets the toolbar title, relies on the lifecycle running onViewCreated first.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.R
import resources.StringResources
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.DealerCallBinding

@Instrumented
class DealerCallDialogFragment : EnquiryBaseDialogFragment() {

    /**
     * Assigned in onViewCreated; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: DealerCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            arguments
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = R.layout
            .dealer_call
        return inflater.inflate(layout, null)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar binding is nullable, so the title is set only when the layout has a toolbar.
        binding.toolbar?.title = resources.getString(StringResources.title_dealer_call)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DealerCallBinding.bind(view)
        // Only a DealerCallActionVD fills the texts; a null button, a null action or any other
        // action type leaves the layout's own text in place.
        dialogState().initiatorButtonViewData?.action?.let {
            if (it is DealerCallActionVD) {
                binding.dealerCallBtn.text = it.sollatraConnectNumberForDisplay
                // The connect code is appended directly after the label string, with no separator
                // added here.
                binding.connectCodeTxt.text =
                    getString(StringResources.connect_code_term_1) + it.connectCode
            }
        }
    }

    companion object {
        const val DEFAULT_SPACING = 8
        private val TAG: String = DealerCallDialogFragment::class.java.simpleName

        fun newInstance(
            networkId: String,
            initiatorButtonViewData: ButtonViewData,
            subPageTrackingViewData: TrackingViewData?
        ): DealerCallDialogFragment {
            // The tracking data is stored only when present, so when none is given the key is
            // absent rather than null.
            val bundle = Bundle().apply {
                putString("arg_id", networkId)
                putSerializable(
                    "arg_initiator_button_data",
                    initiatorButtonViewData
                )
                subPageTrackingViewData?.let {
                    putSerializable("arg_page_tracking_data", it)
                }
            }
            return DealerCallDialogFragment().apply { arguments = bundle }
        }
    }
}
