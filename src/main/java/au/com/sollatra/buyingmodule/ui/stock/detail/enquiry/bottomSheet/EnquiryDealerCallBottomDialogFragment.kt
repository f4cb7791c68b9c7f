/*
 * Shows a bottom sheet that offers an enquiry call to a dealer, either by phone number or by
 * connect code. create() puts the call action and silo text into the arguments and keeps the two
 * callbacks in companion fields. onCreate copies all of these into the fragment-scoped
 * EnquiryViewModel, and onViewCreated reads them back to fill the texts, style the button and wire
 * the clicks. When the dialog is shown, the sheet is forced to expanded and its width is set. On
 * click, a phone or a tablet decides which callback gets the dialling number.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.bottomSheet

import res.ColorRes
import res.LayoutIds
import resources.StringResources
import androidx.fragment.app.viewModels
import app.extensions.emptyString
import app.extensions.hide
import app.extensions.show
import app.ui.colors.getThemeColor
import app.ui.helpers.FlavorActionCallback
import app.ui.helpers.dispatchFlavorAction
import app.ui.helpers.getAppName
import au.com.sollatra.buyingmodule.util.BuyingUtils.isDealerType
import au.com.sollatra.buyingmodule.util.setBottomSheetWidth
import au.com.sollatra.buyingmodule.util.setMargins
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.utils.styleButton
import databinding.DealerCallBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import enquiry.viewmodel.EnquiryViewModel
import app.buying.ViewIds

internal class EnquiryDealerCallBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws.
     */
    private lateinit var binding: DealerCallBottomSheetBinding

    /**
     * Scoped to this fragment, so the values copied in onCreate stay with this fragment's
     * ViewModel store.
     */
    private val viewModel: EnquiryViewModel by viewModels()

    companion object {

        // Kept outside the Bundle as companion state, so they are shared by every instance. Each
        // create() call replaces both, and onCreate picks up whichever pair was set last.
        private var enquiryActionUnit: ((connectCode: String) -> Unit)? = null
        private var enquiryCancelActionUnit: ((connectCode: String) -> Unit)? = null

        internal fun create(
            dealerCallAction: DealerCallActionVD?,
            siloText: String?,
            enquiryActionUnit: (connectCode: String) -> Unit,
            enquiryCancelActionUnit: (connectCode: String) -> Unit
        ): EnquiryDealerCallBottomDialogFragment {

            val bundle = Bundle()
            bundle.apply {

                // These keys must match the ones read back in onCreate.
                putSerializable("DEALER_CALL_ACTION", dealerCallAction)
                putString("SILO_TEXT", siloText)
            }
            return EnquiryDealerCallBottomDialogFragment().apply {

                Companion.enquiryActionUnit = enquiryActionUnit
                Companion.enquiryCancelActionUnit = enquiryCancelActionUnit
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.apply {

            with(viewModel) {

                // The safe cast gives null if the argument is missing or has another type. The
                // view then shows null-derived text and the clicks do nothing.
                dealerCallAction = (getSerializable("DEALER_CALL_ACTION") as? DealerCallActionVD)
                dealerCallCallback = enquiryActionUnit
                privacyCallCallback = enquiryCancelActionUnit
                // A missing SILO_TEXT falls back to the empty string, which isDealerType then
                // receives.
                networkId = getString(
                    "SILO_TEXT",
                    String.emptyString()
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener is needed because the sheet's container view is only found once the dialog
        // is shown.
        dialog.setOnShowListener {
            setupBottomSheet(dialog, it)
        }
        return dialog
    }

    // Expands the sheet fully once the dialog is shown.
    private fun setupBottomSheet(
        dialog: BottomSheetDialog,
        dialogInterface: DialogInterface
    ) {
        // This is null if the dialog has no view with this id. In that case neither the expanded
        // state nor the width is applied.
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(ViewIds.bottom_sheet)

        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {

                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The width is applied after the state change, and only when the sheet view was found.
            dialog.setBottomSheetWidth()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        LayoutIds.dealer_call_bottom_sheet,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DealerCallBottomSheetBinding.bind(view)
        val dealerCallAction = viewModel.dealerCallAction

        val isDealerType = isDealerType(viewModel.networkId)

        with(binding) {

            dealerCallNumberDisplay.text = getString(StringResources.dealer_call_number, dealerCallAction?.numberForDisplay)
            dealerCallCodeDisplay.text = getAppName() + " Connect"
            dealerCallCode.text = dealerCallAction?.connectCode

            val defButtonThemeColor = getThemeColor(requireContext(), ColorRes.default_button_theme_color)

            val defButtonTextColor = getThemeColor(requireContext(), ColorRes.default_button_text_color)

            dealerCallButton.styleButton(defButtonThemeColor, defButtonTextColor)

            dealerCallButton.setOnClickListener {
                onCallClick(this@EnquiryDealerCallBottomDialogFragment, viewModel, it)
            }

            dealerCallConnectButton.setOnClickListener {

                onConnectClick(this@EnquiryDealerCallBottomDialogFragment, viewModel, it)
            }

            // Whichever state callback runs sets the title and message. Only the third state also
            // reveals the code views, hides the disclaimers and adds a 12dp top margin to the
            // number.
            dispatchFlavorAction(object : FlavorActionCallback {
                override fun onFirstState() {
                    binding.dealerCallTitle.text = getString(StringResources.dealer_call_title_first_state)
                    binding.dealerCallMessage.text = getString(StringResources.dealer_call_message_first_state)
                }

                override fun onSecondState() {
                    binding.dealerCallTitle.text = getString(StringResources.dealer_call_title_second_state)
                    binding.dealerCallMessage.text = getString(StringResources.dealer_call_message_second_state)
                }

                override fun onThirdState() {
                    binding.dealerCallTitle.text = getString(StringResources.dealer_call_title_third_state)
                    binding.dealerCallMessage.text = getString(StringResources.dealer_call_message_third_state)
                    binding.dealerCallNumberDisplay.setMargins(0, dpToPxInt(12), 0, 0)
                    binding.dealerCallCodeDisplay.show()
                    binding.dealerCallCode.show()
                    binding.dealerCallDisclaimers.hide()
                    binding.dealerCallCodeText.show()
                    binding.dealerCallCode.show()
                }
            })

            // This runs after the flavor dispatch. If that dispatch calls its callback at once,
            // the hide here overrides the third state's show for non-dealer networks.
            if (!isDealerType) {
                dealerCallCodeDisplay.hide()
                dealerCallCode.hide()
                dealerCallDisclaimers.hide()
            }
        }
    }

    private fun onCallClick(
        bottomDialogFragment: EnquiryDealerCallBottomDialogFragment,
        viewModel: EnquiryViewModel,
        it: View
    ) {
        // The click acts on phones only. It passes numberForDialling to dealerCallCallback and
        // then dismisses. On a tablet it neither calls back nor dismisses. The !! means
        // numberForDialling must be non-null whenever an action is present.
        if (!bottomDialogFragment.requireContext().isTablet()) {
            // The viewModel parameter and bottomDialogFragment.viewModel are the same instance
            // when called from onViewCreated.
            bottomDialogFragment.viewModel
                .dealerCallAction?.let { viewModel.dealerCallCallback?.invoke(it.numberForDialling!!) }

            bottomDialogFragment.dismiss()
        }
    }

    private fun onConnectClick(
        bottomDialogFragment: EnquiryDealerCallBottomDialogFragment,
        viewModel: EnquiryViewModel,
        view: View
    ) {

        // This is the reverse of onCallClick. Only a tablet invokes privacyCallCallback with the
        // dialling number, but the dismiss below runs on every device.
        if (bottomDialogFragment.requireContext().isTablet()) {
            bottomDialogFragment.viewModel
                .dealerCallAction?.let { viewModel.privacyCallCallback?.invoke(it.numberForDialling!!) }
        }

        bottomDialogFragment.dismiss()
    }
}
