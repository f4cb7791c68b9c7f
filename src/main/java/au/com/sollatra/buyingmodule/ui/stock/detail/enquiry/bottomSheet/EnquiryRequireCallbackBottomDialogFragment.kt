/*
 * Shows a bottom sheet form that collects a name, a phone number and a callback reason, then hands
 * them to a callback the caller supplies. newInstance puts the dealer call action into the
 * arguments bundle and stores the callback in a companion field. onCreate reads the argument back,
 * onCreateDialog expands the sheet once it is shown, and onViewCreated binds the views, prefills
 * name and phone from PreferenceStore, builds the policy links and the spinner, and wires the
 * buttons. On submit, isFormValid decides whether an EnquiryDataParams is built and passed to the
 * stored callback before the sheet closes.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.bottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import common.LayoutIds
import resources.StringResources
import common.getSession
import app.membership.shared.core.MembershipInjector
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.hideKeyboard
import app.extensions.showToast
import helpers.getAppName
import helpers.replaceUrlSpans
import au.com.sollatra.buyingmodule.util.setBottomSheetWidth
import databinding.EnquiryRequireCallbackBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import enquiry.viewmodel.EnquiryViewModel
import params.EnquiryDataParams
import ui.adapters.TypefaceArrayAdapter
import app.prefs.PreferenceStore

class EnquiryRequireCallbackBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: EnquiryRequireCallbackBinding

    private val viewModel: EnquiryViewModel by viewModels()
    private var dealerCallAction: ActionViewData? = null
    private var spinnerAdapter: TypefaceArrayAdapter? = null
    /**
     * Text of the chosen spinner entry, or null until a selection is recorded; both
     * isReasonSelected and the submitted phoneReason read it.
     */
    private var selectedOption: String? = null

    companion object {

        private const val DEALER_CALL_ACTION = "DEALER_CALL_ACTION"

        /**
         * Lives in the companion, so it belongs to the class rather than to one fragment: each
         * newInstance call replaces it for every instance, and it is not saved in the arguments
         * bundle.
         */
        private var enquiryAction: ((param: EnquiryDataParams) -> Unit)? = null

        fun newInstance(
                dealerCallActionVD: ActionViewData?,
                enquiryActionUnit: (param: EnquiryDataParams) -> Unit
        ): EnquiryRequireCallbackBottomDialogFragment {
            val args = Bundle()
            args.putSerializable(DEALER_CALL_ACTION, dealerCallActionVD)
            val fragment = EnquiryRequireCallbackBottomDialogFragment()
            // The callback goes into the companion field, not into args, because a lambda is not
            // put into the Bundle here.
            this.enquiryAction = enquiryActionUnit
            fragment.arguments = args

            return fragment
        }
    }

    private fun isNameFilled() = binding.inputName.text.toString().isNotEmpty()

    private fun isPhoneFilled() = binding.inputPhone.text.toString().isNotEmpty()

    // The first entry of the spinner does not count as a chosen reason
    private fun isReasonSelected() = spinnerAdapter?.getPosition(selectedOption) != 0

    private fun setupSpinner() {
        val options = mutableListOf<String>()
        // The prompt sits at position 0, which isReasonSelected treats as no reason chosen.
        options.add(getString(StringResources.callback_reason_prompt))
        options.add(getString(StringResources.callback_reason_first))
        options.add(getString(StringResources.callback_reason_second))
        options.add(getString(StringResources.callback_reason_third))
        spinnerAdapter = TypefaceArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_item, options
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinner.adapter = spinnerAdapter
        // Restores an earlier choice by looking up its position; on a fresh fragment
        // selectedOption is null and this is skipped.
        selectedOption?.let {
            binding.spinner.setSelection(spinnerAdapter?.getPosition(it)!!)
        }
        try {
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, arg2: Int, arg3: Long) {
                    val selectedItemPosition: Int = arg0.selectedItemPosition
                    // Stores the entry text, not its index, so validity is found again through
                    // getPosition; picking index 2 stores the callback_reason_second text, whose
                    // position 2 is not 0, so the reason counts.
                    selectedOption = options[selectedItemPosition]
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {
                }
            }
            // performClick opens the dropdown, and the keyboard is hidden 200 ms later on the main
            // thread; the lambda returns the Boolean from postDelayed as its touch-consumed
            // result.
            binding.spinner.setOnTouchListener { view, motionEvent ->
                view.performClick()
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.hideKeyboard()
                }, 200)
            }
        } catch (e: Exception) {
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        // Looks up the sheet container by Material's design_bottom_sheet id; if it is not found,
        // the sheet is neither expanded nor resized.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
            // Forces the full height so the whole form is visible without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setBottomSheetWidth()
        }
    }

    private fun isFormValid(): Boolean = isNameFilled() && isPhoneFilled() && isReasonSelected()

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        if (isFormValid()) {
            val name = binding.inputName.text.toString()
            val phone = binding.inputPhone.text.toString()
            // Saved before the params are built, so the next time the sheet opens these values are
            // prefilled in onViewCreated.
            PreferenceStore.setName(name)
            PreferenceStore.setPhone(phone)
            val enquiryDataParams = EnquiryDataParams()
            enquiryDataParams.isDealershipPreviewApply = true
            enquiryDataParams.phoneNumber = phone
            enquiryDataParams.fullName = name
            enquiryDataParams.message = getString(StringResources.callback_request_message)
            // Falls back to an empty string when no selection was ever recorded.
            enquiryDataParams.phoneReason = selectedOption ?: String.emptyString()
            // With no stored callback nothing is sent, but the sheet still closes.
            enquiryAction?.invoke(enquiryDataParams)
            dismiss()
            return
        }
        // Reached only when a name, a phone number or a real reason is missing.
        activity?.showToast(getString(StringResources.enquiry_form_incomplete))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        arguments?.let {
            // The safe cast leaves dealerCallAction null when the key is absent or holds another
            // type.
            this.dealerCallAction = it.getSerializable(DEALER_CALL_ACTION) as? ActionViewData
            vm.setDealerCallCallback(vm.getDealerCallCallback())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits for the show event because the sheet view exists in the dialog only
        // then.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(
            LayoutIds.enquiry_require_callback, container,
            false
        )
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so setupSpinner, the click handlers and the validity checks must
        // run only after this assignment.
        binding = EnquiryRequireCallbackBinding.bind(view)
        binding.apply {
            // Set prefill data
            inputName?.text = Editable.Factory.getInstance()
                    .newEditable(PreferenceStore.getName())
            inputPhone?.text = Editable.Factory.getInstance()
                    .newEditable(PreferenceStore.getPhone())

            // Set data policy text
            with(
                textViewAgreeDataPolicy
            ) {
                // The privacy URL comes from the membership config and becomes empty when the
                // context or the config is missing.
                val dataPolicyUrl =
                    """<a href="${context?.let { MembershipInjector.config(it)?.privacyUrl() }.orEmpty()}">${getString(StringResources.data_policy)}</a>"""
                val buyerPlatform = getAppName()
                val eulaUrl =
                    """<a href="${context?.getSession()?.environment}">${getString(StringResources.eula)}</a>"""
                // The three format arguments fill agree_data_policy in this order: policy link,
                // app name, EULA link.
                val htmlString = getString(
                        StringResources.agree_data_policy, dataPolicyUrl, buyerPlatform, eulaUrl
                )
                text = Html.fromHtml(htmlString)

                isClickable = true
                // Without LinkMovementMethod the anchors in the HTML text would show but not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                replaceUrlSpans()
            }

            setupSpinner()

            imgDismiss?.setOnClickListener {
                onDismissClicked(it)
            }
            btnSubmit?.setOnClickListener {
                onSubmitClicked(it)
            }

        }
    }

}
