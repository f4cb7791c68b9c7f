/*
 * Shows the screen where the user types a security code for a phone number, and submits it through
 * PhoneNumberViewModel. The factory arguments are copied into the view model in onCreate.
 * onViewCreated then registers the observers and calls handleFlow, which starts the first request
 * for the current PhoneNumberFlow. Each observed Resource3 stream has its own handler that toggles
 * the loader, binds PhoneViewData, shows an error, pushes the two-factor screen, removes this
 * fragment or finishes the activity. bindPhoneData wires the submit and action buttons and
 * restarts the resend countdown. When the countdown ends, the resend text issues the flow's
 * request again.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.EmailHtmlBuilder
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignal
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.ToolbarUtils
import com.sollatra.torq_android_shared.utils.applyDarkMode
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import databinding.VerifyPhoneCodeBinding
import app.theme3.ThemeState
import errorview.ApiErrorClickListener
import extensions.disable
import extensions.enable
import extensions.hide
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import extensions.show
import app.extensions.showToast
import app.extensions.utf8Name
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import au.com.sollatra.R
import resource.Resource as Resource3
import app.membership.phone.PhoneNumberViewModel

@AndroidEntryPoint
class VerifyPhoneCodeFragment : Hilt_VerifyPhoneCodeFragment() {

    /**
     * Set in onCreateView. Every handler and both timer callbacks read it, so they must only run
     * after the view has been created.
     */
    private lateinit var binding: VerifyPhoneCodeBinding
    /**
     * Scoped to this fragment. It holds the flow, phone data, ids and numbers that the handlers
     * read back, so the fragment keeps no copies of them.
     */
    val viewModel: PhoneNumberViewModel by viewModels()

    /**
     * At most one countdown runs at a time. startResendCountdown cancels the previous timer before
     * it creates a new one, and onDestroy cancels the last one.
     */
    private var resendTimer: CountDownTimer? = null

    companion object {
        private const val KEY_VIEW_DATA = "securityCodeViewData"
        private const val KEY_COUNTRY_CODE: String = "phone"
        private const val KEY_PASSWORD: String = "password"
        private const val KEY_PATH: String = "path"
        private const val KEY_PHONENUMBERFLOW = "phoneNumberFlow"
        private const val KEY_PHONE_NUMBER: String = "token"

        /**
         * The flow is stored as its enum ordinal and mapped back through values() in onCreate. The
         * phoneNumber argument is written under KEY_COUNTRY_CODE, password under KEY_PASSWORD and
         * token under KEY_PHONE_NUMBER. onCreate passes these to setCountryCode, setPendingToken
         * and setPhoneNumber respectively.
         */
        fun newInstance(
            phoneNumber: String,
            password: String?,
            token: String?,
            phoneNumberFlow: PhoneNumberFlow
        ): VerifyPhoneCodeFragment {
            return VerifyPhoneCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_COUNTRY_CODE, phoneNumber)
                    putString(KEY_PASSWORD, password)
                    putInt(KEY_PHONENUMBERFLOW, phoneNumberFlow.ordinal)
                    putString(KEY_PHONE_NUMBER, token)
                }
            }
        }

        /**
         * Stores only the serialized PhoneViewData, which may be null, and the flow ordinal. The
         * string keys stay unset, so onCreate falls back to its defaults for them.
         */
        fun createWithViewData(
            securityCodeView: PhoneViewData?,
            phoneNumberFlow: PhoneNumberFlow
        ): VerifyPhoneCodeFragment {
            return VerifyPhoneCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_VIEW_DATA, securityCodeView)
                    putInt(KEY_PHONENUMBERFLOW, phoneNumberFlow.ordinal)
                }
            }
        }
    }

    override fun tagName(): String = "VerifyPhoneCodeFragment"

    override fun layoutId(): Int = R.layout.membership_verify_phone_code

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so handleFlow can read back the flow and view data stored
        // here. If arguments are null, nothing is set. A missing flow key reads as 0, which is the
        // first PhoneNumberFlow constant.
        arguments?.let {
            viewModel.setCountryCode(it.getString(KEY_COUNTRY_CODE) ?: "")
            viewModel.setPendingToken(it.getString(KEY_PASSWORD) ?: "")
            viewModel.setPhoneNumberFlow(PhoneNumberFlow.values()[it.getInt(KEY_PHONENUMBERFLOW)])
            viewModel.setPhoneNumber(it.getString(KEY_PHONE_NUMBER) ?: "")
            viewModel.setVerificationId(it.getString(KEY_PATH) ?: "")
            viewModel.setPhoneViewData(it.getSerializable(KEY_VIEW_DATA) as? PhoneViewData)
        }
    }

    /**
     * Returns right after super when data is null. Otherwise the error is marked retryable, and a
     * handler is installed before setData. Close goes back. Retry repeats the same branch that
     * handleFlow takes for the current flow.
     */
    override fun showApiError(data: APIErrorViewData?) {
        super.showApiError(data)
        data ?: return
        data.isRetryable = true
        binding.apiErrorViewComponent.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onCloseClick(view: View, error: APIErrorViewData) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            override fun onRetryClick(view: View, error: APIErrorViewData) {
                when (viewModel.getPhoneNumberFlow()) {
                    PhoneNumberFlow.ADD_PHONE_NUMBER -> viewModel.verifyTwoFactorCode()
                    PhoneNumberFlow.VERIFY_PHONE_NUMBER -> viewModel.verifyPhoneNumber()
                    PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> bindPhoneData(
                        viewModel.getPhoneViewData()
                    )

                    else -> {}
                }
            }
        })
        binding.apiErrorViewComponent.setData(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VerifyPhoneCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Stops the countdown so that no tick or finish callback runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before handleFlow, so states posted for the first request
        // reach their handlers.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar()

        observeViewModel()

        handleFlow()
    }

    /**
     * The flow request is issued once on view creation, not again on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * ADD_PHONE_NUMBER and VERIFY_PHONE_NUMBER each start a network call. The dismissible flow
     * sends no request; it binds the view data supplied through createWithViewData. Any other
     * constant does nothing. onResendClicked and the retry handler switch on the same flow.
     */
    private fun handleFlow() {
        when (viewModel.getPhoneNumberFlow()) {
            PhoneNumberFlow.ADD_PHONE_NUMBER -> viewModel.verifyTwoFactorCode()
            PhoneNumberFlow.VERIFY_PHONE_NUMBER -> viewModel.verifyPhoneNumber()
            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {
                bindPhoneData(viewModel.getPhoneViewData())
            }

            else -> {}
        }
    }

    /**
     * Can run several times: from handleFlow, from retry, and from several Success states.
     * With null data, only the countdown is restarted.
     */
    private fun bindPhoneData(viewData: PhoneViewData?) {
        viewData?.let {
            binding.apply {

                // The data is stored back in the view model so that the countdown and
                // onResendClicked later read the newest screen data.
                securityCodeEditText.requestFocus()
                this@VerifyPhoneCodeFragment.viewModel.setPhoneViewData(viewData)
                phoneNumberText.text = it.phoneNumber

                verifyPhoneToolbar.setTitle(viewData.title)
                // The dismissible flow shows the subtitle as plain text. Every other flow renders
                // it as HTML through EmailHtmlBuilder into the subtitleNewNumber web view, on a
                // transparent background with the current theme's dark mode. A null subtitle
                // becomes an empty string.
                if (this@VerifyPhoneCodeFragment.viewModel.getPhoneNumberFlow() == PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN) {
                    subtitleNewNumber.hide()
                    subtitleCodeText.text = it.subtitle
                } else {
                    subtitleCodeText.hide()
                    subtitleNewNumber.show()
                    with(subtitleNewNumber) {
                        setBackgroundColor(Color.TRANSPARENT)

                        applyDarkMode(ThemeState.isDarkMode())

                        settings.javaScriptEnabled = true
                        val formattedText = EmailHtmlBuilder().build(it.subtitle ?: "")
                        loadData(
                            formattedText, "text/html; charset=${String.utf8Name()}",
                            String.utf8Name()
                        )
                    }
                }
                // The action text is shown and given a click handler only when actionType is
                // non-empty. Otherwise it keeps its layout state.
                it.action?.let { actionMemberShipVD ->
                    if (actionMemberShipVD.actionType.isNotNullOrEmpty()) {
                        actionMembershipTextView.show()

                        actionMembershipTextView.setOnClickListener { view ->
                            onActionClicked(
                                actionMemberShipVD,
                                view
                            )
                        }
                    }
                }
                // The submit button is enabled only while the code field holds text, and is
                // disabled again when the field is cleared.
                addSecurityCodeWatcher(securityCodeEditText)

                // Uses the server's editButton text when it is non-empty, otherwise the
                // confirm_code string.
                submitNewNumberButton.text =
                    if (it.editButton?.text.isNotNullOrEmpty()) it.editButton?.text else getString(
                        R.string.confirm_code
                    )

                submitNewNumberButton.setOnClickListener { view ->
                    onSubmitClicked(
                        viewData,
                        view
                    )
                }
            }
        }
        // Runs even when viewData is null. The countdown then restarts from the view data the view
        // model already holds.
        startResendCountdown()
    }

    /**
     * Tracks the action, then finishes with RESULT_OK only when the host is a
     * GlobalMembershipActivity. In any other host, only the tracking happens.
     */
    private fun onActionClicked(actionMemberShipVD: ActionMembershipVD, view: View?) {
        viewModel.tracker.track(actionMemberShipVD.trackingViewData)
        if (activity is GlobalMembershipActivity) {
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }
    }

    private fun addSecurityCodeWatcher(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.submitNewNumberButton.apply {
                    if (binding.securityCodeEditText.getInputText().isNotNullOrEmpty()) {
                        enable()

                    } else {
                        disable()

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Reads the raw field text. The dismissible flow first sets the verification id from
     * editButton's action path, falling back to an empty string, and then submits. All other flows
     * post the code through postPhoneNumber.
     */
    private fun onSubmitClicked(viewData: PhoneViewData, view: View?) {
        viewModel.tracker.track(viewData.editButton?.action?.trackingViewData)
        val code = binding.securityCodeEditText.text.toString()
        if (viewModel.getPhoneNumberFlow() != PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN) {
            viewModel.postPhoneNumber(code)
        } else {
            viewModel.setVerificationId(viewData.editButton?.action?.path ?: "")

            viewModel.submitDismissibleCode(code)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        resendTimer?.cancel()
        // A missing countdown value gives 0 seconds. One extra second is added: 30 gives 31000 ms,
        // so the first label shows 00:31 and a tick follows roughly every second. With 0, the
        // timer lasts 1000 ms.
        val countdownSeconds = viewModel.getPhoneViewData()?.resendButton?.countdownSeconds?.toLong() ?: 0L
        val totalTime = (countdownSeconds + 1) * 1000 // Total countdown time in milliseconds
        val tickInterval = 1000L // Interval for each countdown tick

        binding.apply {
            resendText.visibility = View.INVISIBLE
            countdownText.visibility = View.VISIBLE
            // The first label joins the resend text and the time with a space. Later ticks use the
            // try_again_in_minutes format, with the resend text and the remaining time as its two
            // arguments.
            countdownText.text =
                (this@VerifyPhoneCodeFragment.viewModel.getPhoneViewData()?.resendButton?.text ?: "") + " ${formatCountdown(totalTime)}"

            resendTimer = object : CountDownTimer(totalTime, tickInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Update TextView with remaining time on each tick
                    val remainingTime = formatCountdown(millisUntilFinished)
                    binding.countdownText.text = String.format(
                        getString(R.string.try_again_in_minutes),
                        this@VerifyPhoneCodeFragment.viewModel.getPhoneViewData()?.resendButton?.text ?: "",
                        remainingTime
                    )
                }

                // The resend click listener is attached only when the countdown ends, so resending
                // is impossible while the timer runs. The label comes from
                // resendButton.editButton.title.
                override fun onFinish() {
                    // Countdown finished, show "Resend" button and change TextView text
                    countdownText.visibility = View.INVISIBLE
                    resendText.visibility = View.VISIBLE
                    resendText.text =
                        this@VerifyPhoneCodeFragment.viewModel.getPhoneViewData()?.resendButton?.editButton?.title

                    // Handle resend action here
                    resendText.setOnClickListener {
                        onResendClicked(it)
                    }
                }
            }.start()
        }
    }

    /**
     * Treats the duration as milliseconds after the epoch in UTC, so the clock fields equal the
     * duration: 61000 becomes 01:01. Only minutes and seconds are printed.
     */
    private fun formatCountdown(millisUntilFinished: Long): String {
        return SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(millisUntilFinished))
    }

    /**
     * Eight streams, each routed to one handler. Two use observe with viewLifecycleOwner; the
     * other six use observeWithLogging with the fragment itself as owner.
     */
    private fun observeViewModel() {
        viewModel.apply {

            getPhoneNumberLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handlePhoneState(state)
            }

            getVerifyPhoneNumberLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handleSecurityCodeState(state)
            }

            getVerificationLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handleEditState(state)
            }

            getConfirmPasswordTwoFactorLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handleTwoFactorState(state)
            }

            getPutPhoneNumberLiveData().observe(viewLifecycleOwner) { state ->
                handleErrorState(state)
            }

            getPostPhoneNumberLiveData().observe(viewLifecycleOwner) { state ->
                handleNewNumberState(state)
            }
            getSendPhoneNumberLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handleVerifiedState(state)
            }
            getDismissibleLiveData().observeWithLogging(this@VerifyPhoneCodeFragment) { state ->
                handleSecurityState(state)
            }
        }
    }

    /**
     * Success rebinds from the data stored in the view model, not from state.data. It then shows a
     * dialog built from the state's phone number and secondaryButton text, with an empty callback.
     */
    private fun handleSecurityState(state: Resource3<PhoneViewData?>) {
        when (state) {
            is Resource3.Success -> {

                bindPhoneData(viewModel.getPhoneViewData())
                activity?.let { ToolbarUtils.showDialog(it, state.data?.phoneNumber, state.data?.secondaryButton?.text
                ) {} }
            }

            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            is Resource3.Error -> showApiError(state.apiError)
            else -> {}
        }
    }

    /**
     * Success hands the url from the data back to a GlobalMembershipActivity host as a result
     * extra, using an empty string when it is null, then finishes. An error is shown on the code
     * field instead of the error component.
     */
    private fun handleVerifiedState(state: Resource3<PhoneViewData?>) {
        when (state) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> {
                hideLoadingView()
                hideKeyboard()
                if (activity is GlobalMembershipActivity) {
                    activity?.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "url",
                            state.data?.url ?: ""
                        )
                    })
                    activity?.finish()
                }
            }
            is Resource3.Error -> {
                hideLoadingView()
                hideKeyboard()
                binding.securityCodeInputLayout.setError(state.apiError?.message)
            }
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }

    /**
     * After a saved number, a toast is shown and then closeFlow ends the activity.
     */
    private fun handleNewNumberState(state: Resource3<MessageInfoVD>) {
        when (state) {
            is Resource3.Success -> {
                activity?.showToast(getString(R.string.phone_number_saved))
                closeFlow()
            }
            is Resource3.Error -> binding.securityCodeInputLayout.setError(state.apiError?.message)
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }

    /**
     * Only failures and dismissal are handled. Loading and Success states from this stream change
     * nothing on screen.
     */
    private fun handleErrorState(state: Resource3<MessageInfoVD>) {
        when (state) {
            is Resource3.Error -> binding.securityCodeInputLayout.setError(state.apiError?.message)
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }

    /**
     * Success pushes TwoFactorCodeFragment with the returned data, the current flow and the stored
     * phone number, or an empty string if none is stored.
     */
    private fun handleTwoFactorState(state: Resource3<ConfirmPasswordTwoFactorVD>) {
        when (state) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> {
                hideLoadingView()
                getFragmentNavigator()?.pushFragment(
                    TwoFactorCodeFragment.newInstanceForPhoneFlow(
                        state.data,
                        viewModel.getPhoneNumberFlow(),
                        viewModel.getPhoneNumber() ?: ""
                    )
                )
            }
            is Resource3.Error -> {
                hideLoadingView()
                showApiError(state.apiError)
            }
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }

    /**
     * Success closes the whole flow directly. Errors go through showErrorView, meaning a field
     * error plus a toast, rather than the retryable API error component.
     */
    private fun handleEditState(state: Resource3<PhoneViewData?>) {
        when (state) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> closeFlow()
            is Resource3.Error -> {
                hideLoadingView()
                showErrorView(state.apiError?.message)
            }
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }



    /**
     * Success first calls putPhoneNumber, then binds the returned data, which also restarts the
     * countdown.
     */
    private fun handleSecurityCodeState(state: Resource3<PhoneViewData?>?) {
        when (state) {
            is Resource3.Loading -> showLoadingView()
            is Resource3.Success -> {
                hideLoadingView()
                viewModel.putPhoneNumber()
                bindPhoneData(state.data)
            }
            is Resource3.Error -> {
                hideLoadingView()
                showApiError(state.apiError)
            }
            is Resource3.DismissEvent -> onDismissRequested()
            is Resource3.ErrorEvent -> binding.securityCodeInputLayout.setError(state.message)
            else -> {}
        }
    }

    /**
     * Success hides the loader and binds the data. Errors use the retryable error component
     * through showApiError.
     */
    private fun handlePhoneState(state: Resource3<PhoneViewData?>?) {
        when (state) {
            is Resource3.Success -> {
                hideLoadingView()
                bindPhoneData(state.data)
            }
            is Resource3.Error -> showApiError(state.apiError)
            is Resource3.Loading -> showLoadingView()
            is Resource3.DismissEvent -> onDismissRequested()
            else -> {}
        }
    }

    private fun setupToolbar() {

        binding.verifyPhoneToolbar.apply {
            setupToolbarWithTitle(requireActivity())
            title = getString(R.string.profile_phone_number)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    /**
     * The first two flows repeat the initial request. The dismissible flow sets the verification
     * id from the resend button's action path, copies the country code from the stored view data,
     * tracks, and then requests a new code.
     */
    private fun onResendClicked(view: View?) {

        when (viewModel.getPhoneNumberFlow()) {
            PhoneNumberFlow.ADD_PHONE_NUMBER -> viewModel.verifyTwoFactorCode()
            PhoneNumberFlow.VERIFY_PHONE_NUMBER -> viewModel.verifyPhoneNumber()
            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN -> {

                val editButton = viewModel.getPhoneViewData()?.resendButton?.editButton
                viewModel.setVerificationId(editButton?.action?.path ?: "")
                viewModel.setCountryCode(viewModel.getPhoneViewData()?.countryCode)

                viewModel.tracker.track(editButton?.action?.trackingViewData)
                viewModel.sendDismissibleScreenCode()
            }

            else -> {}
        }
    }

    /**
     * Hides the loader because a dismiss can arrive during loading, then removes this fragment.
     * Nothing is removed if there is no navigator.
     */
    private fun onDismissRequested() {
        hideLoadingView()
        getFragmentNavigator()?.removeFragment(this)
    }

    /**
     * Fires RefreshSignal, then finishes the host activity if one is attached.
     */
    private fun closeFlow() {
        RefreshSignal.trigger()
        activity?.finish()
    }

    /**
     * Shows the same message both as the code field's error and as a toast. The toast is skipped
     * when no activity is attached.
     */
    override fun showErrorView(message: String?) {
        binding.securityCodeInputLayout.setError(message)
        val policyActivity = activity
        if (policyActivity != null) {
            policyActivity.showToast(message)
        }
    }

    fun showLoadingView() {
        binding.apply {
            loaderNewNumber.show()
        }
    }

    private fun hideLoadingView() {
        binding.apply {
            loaderNewNumber.hide()
        }
    }
}
