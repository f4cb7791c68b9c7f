/*
 * Bottom sheet form for requesting a callback. The name and phone fields start with the values
 * kept in AccountStore, and a spinner of four options records the chosen text in selectedOption.
 * The submit view runs isFormValid, saves the name and phone back to AccountStore, posts an
 * EnquiryRequest as the fragment result and dismisses. Injection in onCreate must finish before
 * viewModelFactory is read.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.call

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.buying.shared.data.enquiry.remote.model.request.body.form.EnquiryRequest
import app.buying.ConfigProvider
import app.buying.LayoutRes
import app.buying.StringRes2
import app.buying.ViewIds
import au.com.sollatra.basemodule.extensions.ActivityHelper
import extensions.empty
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import enquiry.viewmodel.EnquiryViewModel
import au.com.sollatra.buyingmodule.util.preferences.AccountStore
import au.com.sollatra.buyingmodule.util.widget.spinner.OptionSpinnerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that collects a name, a phone number and a callback option. On submit it builds an
 * EnquiryRequest and hands it to its host as this sheet's result under [REQUEST_KEY].
 */
class RequestCallbackSheet : BottomSheetDialogFragment() {

    companion object {
        /** The key of the sheet's result, whose bundle holds the EnquiryRequest under the same key. */
        const val REQUEST_KEY = "requestCallback"

        /**
         * Stores the optional action data as a Serializable under the same key that onCreate reads
         * back with a safe cast, so a null argument is accepted.
         */
        fun newInstance(actionViewData: ActionViewData?): RequestCallbackSheet {
            val bundle = Bundle()
            bundle.putSerializable("DEALER_CALL_ACTION", actionViewData)
            val f = RequestCallbackSheet()
            f.arguments = bundle
            return f
        }
    }

    /**
     * Holds the chosen option's text, not its index. It stays on the fragment instance, so
     * setupOptionsSpinner can reselect it when the view is rebuilt, and it is sent as
     * callbackOption.
     */
    private var selectedOption: String? = null

    private var optionsAdapter: OptionSpinnerAdapter? = null

    /**
     * Both field checks read the live view and force-unwrap the EditText, so they can run only
     * while the view exists, as they do from the submit click.
     */
    private fun isNameFilled(): Boolean {
        val editText = view?.findViewById<EditText>(ViewIds.requestCallbackNameValueEdit)
        return editText!!.text.toString().isNotEmpty()
    }

    private fun isPhoneFilled(): Boolean {
        val editText = view?.findViewById<EditText>(ViewIds.requestCallbackPhoneValueEdit)
        return editText!!.text.toString().isNotEmpty()
    }

    private fun isOptionSelected(): Boolean {
        // Position 0 counts as no choice, so only the second to fourth options pass. A null
        // adapter gives null, which is not equal to 0.
        return optionsAdapter?.getPosition(selectedOption) != 0
    }

    private lateinit var enquiryViewModel: EnquiryViewModel

    /**
     * Builds the adapter from four string resources in a fixed order. The listener indexes that
     * same list, so spinner positions and list indexes match.
     */
    private fun setupOptionsSpinner() {

        val options: ArrayList<String> = arrayListOf()
        options.add(getString(StringRes2.require_callback_spinner_option1))
        options.add(getString(StringRes2.require_callback_spinner_option2))
        options.add(getString(StringRes2.require_callback_spinner_option3))
        options.add(getString(StringRes2.require_callback_spinner_option4))
        optionsAdapter = OptionSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, options)
        optionsAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view?.findViewById<AppCompatSpinner>(ViewIds.creditCardItemValueSpinner)!!.adapter = optionsAdapter

        // Runs after the adapter is set because getPosition needs it. It restores an earlier
        // choice when the view is recreated on the same instance.
        if (selectedOption != null) {
            view?.findViewById<AppCompatSpinner>(ViewIds.creditCardItemValueSpinner)!!
                .setSelection(optionsAdapter?.getPosition(selectedOption)!!)
        }

        try {
            view?.findViewById<AppCompatSpinner>(ViewIds.creditCardItemValueSpinner)!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(arg0: AdapterView<*>, view: View?, position: Int, id: Long) {
                    selectedOption = options[arg0.selectedItemPosition]
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {

                }
            }

            // Hide the keyboard shortly after the spinner is touched
            view?.findViewById<AppCompatSpinner>(ViewIds.creditCardItemValueSpinner)!!.setOnTouchListener { v, event ->
                v.performClick()
                // This runs on every touch event. performClick opens the dropdown, and the Boolean
                // from postDelayed becomes the listener's return value, marking the touch as
                // handled.
                Handler(Looper.getMainLooper()).postDelayed({
                    this.activity?.let {
                        ActivityHelper.hideKeyboard(it)
                    }
                }, 200)
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Set by the injection call in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private fun isFormValid(): Boolean {
        return isNameFilled() && isPhoneFilled() && isOptionSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the ViewModelProvider call, which reads viewModelFactory.
        ConfigProvider.getComponent(this).injectStockDetailPage(this)
        enquiryViewModel = ViewModelProvider(this, viewModelFactory).get(EnquiryViewModel::class.java)
        arguments?.apply {
            val callAction = this.getSerializable("DEALER_CALL_ACTION") as? ActionViewData
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandOnShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewLayout = inflater.inflate(LayoutRes.view_action_request_callback, container, false)
        return viewLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills from the values the last successful submit saved.
        view?.findViewById<EditText>(ViewIds.requestCallbackNameValueEdit)?.text = Editable.Factory.getInstance().newEditable(AccountStore.getUserName())
        view?.findViewById<EditText>(ViewIds.requestCallbackPhoneValueEdit)?.text = Editable.Factory.getInstance().newEditable(AccountStore.getUserPhone())

        val disclaimerView = view?.findViewById<TextView>(ViewIds.requestCallbackDisclaimers)
        // Called here rather than in onCreateView because it finds views through the fragment's
        // view, which is set only after onCreateView returns.
        setupOptionsSpinner()

        view?.findViewById<TextView>(ViewIds.requestCallbackClose)?.setOnClickListener {
            dismiss()
        }

        // The number display view acts as the submit button.
        view?.findViewById<TextView>(ViewIds.requestCallbackNumberDisplay)
            ?.setOnClickListener {
                if (isFormValid()) {
                    val name = view?.findViewById<EditText>(ViewIds.requestCallbackNameValueEdit)!!.text.toString()
                    val phone = view?.findViewById<EditText>(ViewIds.requestCallbackPhoneValueEdit)!!.text.toString()

                    // Saved before the result is set, so the next sheet opens prefilled.
                    AccountStore.setUserName(name)
                    AccountStore.setUserPhone(phone)

                    val eReq = EnquiryRequest()
                    eReq.requestCallback = true
                    eReq.phone = phone
                    eReq.name = name
                    eReq.pageSource = getString(StringRes2.request_call_back_page_source)
                    // Falls back to empty text if no option was ever recorded.
                    eReq.callbackOption = selectedOption ?: String.empty()
                    // Delivered to the listener the host registered for REQUEST_KEY on this
                    // fragment's parent FragmentManager; the bundle entry uses the same constant
                    // as its key.
                    setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to eReq))
                    dismiss()
                } else {
                    // Any failed check shows the same generic message, and the sheet stays open
                    // with the entered text.
                    this.activity?.let {
                        ActivityHelper.showMessage(it, getString(StringRes2.edit_profile_error))
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
