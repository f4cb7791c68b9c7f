/*
 * Collects or confirms a member's phone number on a full-screen form and hands off to
 * VerifyPhoneCodeFragment. The companion factories pack a path or password, an optional token and
 * a PhoneNumberFlow ordinal into arguments, which onCreate copies into PhoneNumberViewModel before
 * any view exists. After the view is created, the fragment loads either phone data or the verify
 * view depending on whether a verification id was supplied. Two LiveData streams drive the UI:
 * phone-number results bind the form, and resend results push the code screen. Submit behaviour is
 * chosen by the stored flow.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.util.InputValidator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPhoneNumberBinding
import extensions.disableAndUpdateBackground
import extensions.enableAndUpdateBackground
import extensions.hide
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import extensions.show
import errorview.ApiErrorClickListener
import au.com.sollatra.R
import resource.Resource
import app.membership.phone.PhoneNumberViewModel

@AndroidEntryPoint
class PhoneNumberFragment : Hilt_PhoneNumberFragment() {

    /**
     * Scoped to this fragment by viewModels, so the values set in onCreate are still there when
     * the view is rebuilt.
     */
    private val viewModel by viewModels<PhoneNumberViewModel>()

    private lateinit var binding: FragmentPhoneNumberBinding

    /**
     * Argument keys are shared between these factories and onCreate; renaming one side alone means
     * onCreate reads nothing for that key.
     */
    companion object Factory {

        private const val PASSWORD_KEY = "Password"
        private const val TOKEN_KEY = "token"

        private const val PATH_KEY = "path"
        private const val PHONE_NUMBER_FLOW_KEY = "phoneNumberFlow"

        /**
         * A path equal to "Password" is stored under PASSWORD_KEY rather than PATH_KEY. PATH_KEY
         * is then absent, onCreate sets an empty verification id, and requestPhoneData takes the
         * loadPhoneNumber branch.
         */
        fun newInstance(path: String, phoneNumberFlow: PhoneNumberFlow): PhoneNumberFragment {
            val fragment = PhoneNumberFragment()
            val bundle = Bundle()
            if (path == PASSWORD_KEY) {
                bundle.putString(PASSWORD_KEY, path)
            } else {
                bundle.putString(PATH_KEY, path)
            }
            // The flow is stored as its ordinal, so reordering PhoneNumberFlow entries changes how
            // saved arguments are decoded.
            bundle.putInt(PHONE_NUMBER_FLOW_KEY, phoneNumberFlow.ordinal)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Carries a password and a token but no path, so the verification id becomes empty and the
         * fragment loads phone data.
         */
        fun newInstanceWithToken(password: String, token: String, phoneNumberFlow: PhoneNumberFlow): PhoneNumberFragment {
            val fragment = PhoneNumberFragment()
            val bundle = Bundle()
            bundle.putString(PASSWORD_KEY, password)
            bundle.putInt(PHONE_NUMBER_FLOW_KEY, phoneNumberFlow.ordinal)
            bundle.putString(TOKEN_KEY, token)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int = R.layout.membership_fragment_phone_number

    override fun tagName(): String {
        return "PhoneNumberFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies every argument into the view model. A missing string becomes an empty string, and
        // a missing flow int reads as 0, the first PhoneNumberFlow entry.
        arguments?.let {
            viewModel.setPendingToken(it.getString(PASSWORD_KEY) ?: "")
            viewModel.setPhoneNumberFlow(PhoneNumberFlow.entries.toTypedArray()[it.getInt(PHONE_NUMBER_FLOW_KEY)])
            viewModel.setPhoneNumber(it.getString(TOKEN_KEY) ?: "")
            viewModel.setVerificationId(it.getString(PATH_KEY) ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding must get its view model before observers attach, so layout expressions can see
     * it when the first result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setupToolbar()
        observeViewModel()
        requestPhoneData()
    }

    /**
     * Reloads whichever source this screen started from, using the same verification-id test as
     * requestPhoneData and the error view's retry.
     */
    override fun onRetry() {
        super.onRetry()
        if (viewModel.getVerificationId().isEmpty()) {
            viewModel.loadPhoneNumber()
        } else {
            viewModel.loadVerifyPhoneNumberView()
        }
    }

    /**
     * An empty verification id means no path was given, so the phone data is loaded; otherwise the
     * verify view is loaded.
     */
    private fun requestPhoneData() {
        if (viewModel.getVerificationId().isEmpty()) {
            viewModel.loadPhoneNumber()
        } else {
            viewModel.loadVerifyPhoneNumberView()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setupToolbarWithTitle(requireActivity())
        binding.toolbar.setNavigationOnClickListener { onNavigateBack() }
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * attached again on recreate.
     */
    private fun observeViewModel() {
        viewModel.getPhoneNumberLiveData().observeWithLogging(viewLifecycleOwner) { handleState(it) }
        viewModel.getResendLiveData().observeWithLogging(viewLifecycleOwner) { handleVerifyState(it) }
    }

    private fun onNavigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Generic error messages are ignored here; API failures are shown through showApiError
     * instead.
     */
    override fun showErrorView(errorMessage: String?) = Unit

    /**
     * Does nothing when the data is null. Otherwise it shows the inline error view, not full
     * screen, and its retry repeats the original load.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.apply {
            hasMarginTop = true
            isForceFullScreen = false

            binding.newNumberErrorView.show()
            binding.newNumberErrorView.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, data: APIErrorViewData) {
                    if (viewModel.getVerificationId().isEmpty()) {
                        viewModel.loadPhoneNumber()
                    } else {
                        viewModel.loadVerifyPhoneNumberView()
                    }
                }
            })
            binding.newNumberErrorView.setData(this)
        }
    }

    /**
     * ErrorEvent puts its message under the phone field. Error shows the API error view, and
     * DismissEvent hides loading before the dismiss dialog.
     */
    private fun handleState(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                bindData(resource.data as PhoneViewData?)
            }
            is Resource.ErrorEvent -> binding.editTextInputLayoutPhone.error = resource.message
            is Resource.Error -> showApiError(resource.apiErrorViewData)
            is Resource.DismissEvent -> {
                showErrorDialog()
            }
            else -> {}
        }
    }

    /**
     * Handles results of resendDismissibleScreenCode. On success it opens the code screen with the
     * returned data, always in the dismissible-screen flow.
     */
    private fun handleVerifyState(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                getFragmentNavigator()?.let {
                    it.pushFragment(
                        VerifyPhoneCodeFragment.createWithViewData(
                            resource.data as PhoneViewData?,
                            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                        )
                    )
                }
            }
            is Resource.Error -> showApiError(resource.apiErrorViewData)
            is Resource.ErrorEvent -> binding.editTextInputLayoutPhone.error = resource.message
            is Resource.DismissEvent -> {
                showErrorDialog()
            }
            else -> {}
        }
    }

    private fun showLoading() {
        binding.loaderNewNumber.show()
    }

    /**
     * Loading is hidden first so the loader does not stay behind the dialog.
     */
    private fun showErrorDialog() {
        hideLoading()
        showDismissDialog()
    }

    /**
     * Also hides the error view, so any new success or loading result clears an earlier API error.
     */
    private fun hideLoading() {
        binding.loaderNewNumber.hide()
        binding.newNumberErrorView.hide()
    }

    /**
     * Saves the view data in the view model so onSubmitClicked can later read the edit button's
     * action. Null data skips all text binding, but the watcher and submit listener are still
     * attached.
     */
    private fun bindData(phoneViewData: PhoneViewData?) {
        activity?.hideKeyboard()
        hideLoading()
        if (phoneViewData != null) {
            viewModel.setPhoneViewData(phoneViewData)
            binding.textViewTitle.setText(phoneViewData.title)
            binding.textViewPhoneNumberLabel.text = phoneViewData.label
            binding.submitNewNumberButton.text = phoneViewData.editButton?.text
            binding.editTextInputLayoutPhone.hint = phoneViewData.textBox?.hint
            binding.toolbar.title = phoneViewData.toolbarTitle
            // The action link is shown only when an action type is present; otherwise it keeps its
            // layout visibility.
            phoneViewData.action?.let { actionViewData ->
                if (actionViewData.actionType.isNotNullOrEmpty()) {
                    binding.textViewAction.show()
                    binding.textViewAction.setOnClickListener {
                        onActionClicked(actionViewData)
                    }
                }
            }
        }
        // add listener & submit button
        binding.numberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit. With null view data, the validator receives a null rule
                // list.
                val validatorResult = InputValidator.validatePhoneNumber(phoneViewData?.textBox?.validators?.toMutableList(), s.toString())
                // Blank or whitespace-only input keeps submit disabled even if the validator
                // passes. For example, "   " trims to empty and takes the else branch, which shows
                // the validator's message.
                if (validatorResult.isValid && s.toString().trim().isNotNullOrEmpty()) {
                    binding.submitNewNumberButton.enableAndUpdateBackground()
                    binding.editTextInputLayoutPhone.error = null
                } else {
                    binding.editTextInputLayoutPhone.error = validatorResult.message
                    binding.submitNewNumberButton.disableAndUpdateBackground()
                }
            }
        })
        binding.submitNewNumberButton.setOnClickListener {
            onSubmitClicked(binding)
        }
    }

    /**
     * Takes the binding explicitly and reads the typed number from it at the moment of the click.
     */
    private fun onSubmitClicked(binding: FragmentPhoneNumberBinding) {
        activity?.hideKeyboard()
        // The ADD and VERIFY flows navigate straight away with the typed number, pending token and
        // stored phone number. The dismissible flow calls the server and navigates later through
        // handleVerifyState. Any other flow does nothing.
        when (viewModel.getPhoneNumberFlow()) {
            PhoneNumberFlow.ADD_PHONE_NUMBER -> getFragmentNavigator()?.let {
                it.pushFragment(
                    VerifyPhoneCodeFragment.newInstance(
                        binding.numberEditText.getInputText(),
                        viewModel.getPendingToken(),
                        viewModel.getPhoneNumber(),
                        PhoneNumberFlow.ADD_PHONE_NUMBER
                    )
                )
            }
            PhoneNumberFlow.VERIFY_PHONE_NUMBER -> getFragmentNavigator()?.let {
                it.pushFragment(
                    VerifyPhoneCodeFragment.newInstance(
                        binding.numberEditText.getInputText(),
                        viewModel.getPendingToken(),
                        viewModel.getPhoneNumber(),
                        PhoneNumberFlow.VERIFY_PHONE_NUMBER
                    )
                )
            }
            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                // The edit button's action path becomes the verification id, or an empty string
                // when any link in the chain is null. A later onRetry then follows the verify
                // branch if the path was non-empty.
                val verificationId = viewModel.getPhoneViewData()?.editButton?.action?.path ?: ""
                viewModel.setVerificationId(verificationId)
                viewModel.tracker.track(viewModel.getPhoneViewData()?.editButton?.action?.trackingViewData)
                // The typed input is stored through setCountryCode before the resend call, which
                // runs after it.
                viewModel.setCountryCode(binding.numberEditText.getInputText())
                viewModel.resendDismissibleScreenCode()
            }
            else -> {}
        }
    }

    /**
     * Records tracking, then finishes the host with RESULT_OK and an empty Intent. Both steps
     * happen only when the host is a GlobalMembershipActivity.
     */
    private fun onActionClicked(actionViewData: ActionMembershipVD) {
        viewModel.tracker.track(actionViewData.trackingViewData)
        (activity as? GlobalMembershipActivity)?.apply {
            val result = Intent()
            activity?.setResult(Activity.RESULT_OK, result)
            activity?.finish()
        }
    }
}
