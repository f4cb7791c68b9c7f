/*
 * Runs the security-code step of a password reset: it loads the code screen's content, lets the
 * user type and submit a code, offers a resend after a countdown and, on a successful submit,
 * pushes ResetPasswordFragment. onCreate copies the launch arguments into SecurityCodeViewModel
 * and subscribes to its streams, and onViewCreated then starts the first fetch with those values.
 * Each request, resend and submit result comes back as a Resource and is routed to a handler that
 * updates the binding, restarts the countdown or shows an API error. The CountDownTimer and the
 * binding are shared by these handlers and reached only through nullable references.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.viewModel.observeStateType
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.R
import com.sollatra.au.globalmembershipmodule.databinding.FragmentSecurityCodeBinding
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import app.events2.EventObserver2 as EventObserver
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.hideKeyboard
import app.extensions.showToast
import errorview.ApiErrorClickListener
import resource.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class SecurityCodeFragment : Hilt_SecurityCodeFragment() {
    private val viewModel: SecurityCodeViewModel by viewModels()
    /**
     * Set in onViewCreated; every access goes through safe calls, so callbacks that arrive without
     * a bound view change nothing.
     */
    private var binding: FragmentSecurityCodeBinding? = null

    /**
     * Held per fragment instance and cancelled when the view is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * The bundle is read in onCreate under the keys "TrackingId", "ResetPasswordMethod" and
         * "ResetPasswordMethodViewData".
         */
        fun newInstance(arguments: Bundle): SecurityCodeFragment {
            return SecurityCodeFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so no further tick or finish callback writes into
        // views that are being torn down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun showErrorView(message: String?) {}

    override fun layoutId(): Int {
        return R.layout.fragment_security_code
    }

    override fun isFullScreen() = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSecurityCodeBinding.bind(view)
        binding?.viewModel = this.viewModel

        bindInputListener()
        // Relies on onCreate, which runs before this, having already filled email and trackingId
        // from the arguments.
        viewModel.getSecurityCode(viewModel.email, viewModel.trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Setup viewModel and observe state
        observeViewModel()

        viewModel.apply {
            val argument = this@SecurityCodeFragment.arguments
            argument?.let {
                // email is taken from the "TrackingId" entry and trackingId from
                // "ResetPasswordMethod"; a missing key yields the empty string, and the as? cast
                // leaves resetPasswordMethodsData null when the entry is absent or of another
                // type.
                email = it.getString("TrackingId", String.emptyString())
                trackingId = it.getString("ResetPasswordMethod", String.emptyString())
                resetPasswordMethodsData = it.getSerializable("ResetPasswordMethodViewData") as? ResetPasswordMethodsViewData
            }
        }
    }

    private fun bindInputListener() {
        setupToolbar()
        binding?.securityCodeEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every edit pushes the whole current text to the view model, which is the
                    // value later submitted.
                    this@SecurityCodeFragment.viewModel.updateSecurityCode(editable.toString())
                }
            },
        )
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Example: countdownSeconds 30 gives baseSec 31, a 31000 ms timer and an initial label
        // ending "00:31"; missing data gives baseSec 1 and "00:01".
        val start = viewModel.securityCodeViewData?.countdownSeconds?.toLong() ?: 0
        val baseSec = (start + 1)

        // INVISIBLE rather than GONE keeps both texts' space reserved, so swapping them does not
        // shift the layout.
        binding?.resendCodeText?.visibility = View.INVISIBLE
        binding?.countdownText?.visibility = View.VISIBLE
        binding?.countdownText?.text = viewModel.securityCodeViewData?.countdownLabel + " " + formatTime(
            baseSec * 1000,
        )

        // The reference is replaced on each call; an earlier timer is cancelled first.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(baseSec * 1000, 1000) {
                override fun onFinish() {
                    // When time runs out the countdown text is swapped for the resend label taken
                    // from the loaded view data.
                    binding?.countdownText?.visibility = View.INVISIBLE
                    binding?.resendCodeText?.visibility = View.VISIBLE
                    binding?.resendCodeText?.text =
                        viewModel.securityCodeViewData?.resendButton?.label
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Reads the label through the binding's view model, the same instance bound in
                    // onViewCreated and updateBindings.
                    binding?.let {
                        val time = formatTime(millisUntilFinished)
                        it.countdownText.text =
                            it.viewModel?.securityCodeViewData?.countdownLabel + " " + time
                    }
                }
            }
        countDownTimer?.start()
    }

    /**
     * The millis are treated as a duration by formatting from the epoch in UTC, e.g. 90500 ms
     * gives "01:30"; minutes wrap at 60, so 3600000 ms gives "00:00".
     */
    private fun formatTime(millis: Long): String {
        val format = SimpleDateFormat("mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /**
     * A success flag of null counts as failure and takes the else branch.
     */
    private fun handlePostResult(securityCodePostViewData: SecurityCodePostViewData) {
        if (securityCodePostViewData.success == true) {
            // The next screen receives the email under "TrackingId" and the code from the view
            // model under "SecurityCode".
            val bundle =
                Bundle().apply {
                    putString("TrackingId", viewModel.email)
                    putString("SecurityCode", viewModel.getSecurityCode())
                    putString("TrackingId", viewModel.email)
                }

            val fragment = ResetPasswordFragment.newInstance(bundle)
            fragment.let { fragment ->
                getFragmentNavigator()?.pushFragment(fragment)
            }
        } else {
            // A rejected code is shown as an inline field error rather than through the API error
            // view.
            binding?.securityCodeInputLayout?.error = securityCodePostViewData.errorMessage
        }
    }

    /**
     * Flushes pending bindings and re-notifies before starting the countdown, so the timer reads
     * the freshly loaded securityCodeViewData for its seconds and label.
     */
    private fun updateBindings() {
        binding?.executePendingBindings()
        viewModel.notifyChange()
        binding?.viewModel = this@SecurityCodeFragment.viewModel
        startCountdown()
    }

    private fun setupToolbar() {
        binding?.toolbar?.let {
            it.applyTopInsetPadding()
            activity?.setupToolbar(true, String.emptyString(), it)
        }
    }

    /**
     * Wires the event stream and three Resource streams (initial request, resend response, submit)
     * to their handlers; stateLiveData only drives the input field's error text.
     */
    private fun observeViewModel() {
        viewModel.observeEvent(this, EventObserver { handleEvent(it) })
        viewModel.observeSecurityCode(this, ::handleRequestState)
        viewModel.observeSecurityCodeResponse(this, ::handleResponseState)
        viewModel.observeSecurityCodePost(this, ::handlePostState)

        viewModel.stateLiveData.observeStateType(
            lifecycleOwner = this,
            onDefault = { setInputError(null) },
            onError = { setInputError(it?.message) },
            onSuccess = {
                viewModel.setSuccessState()
                setInputError(null)
            },
        )
    }

    private fun handleEvent(it: SecurityCodeEvent) {
        // Both actions hide the keyboard before starting their network call.
        when (it) {
            is SecurityCodeEvent.Resend -> {
                requireActivity().hideKeyboard()
                viewModel.requestSecurityCode()
            }
            is SecurityCodeEvent.Submit -> {
                requireActivity().hideKeyboard()
                viewModel.submitSecurityCode()
            }
        }
    }

    /**
     * Only the initial fetch rebinds the whole screen; Success and Loading go to the view model,
     * and states outside the three listed are ignored.
     */
    private fun handleRequestState(state: Resource<SecurityCodeViewData?>) {
        when (state) {
            is Resource.Success<SecurityCodeViewData?> -> {
                viewModel.setSuccessState()
                updateBindings()
            }

            is Resource.Error<SecurityCodeViewData?> -> showApiError(state.apiErrorViewData)
            is Resource.Loading<SecurityCodeViewData?> -> viewModel.setLoadingState(true)
            else -> {}
        }
    }

    /**
     * Handles the resend call's result, which only needs a message rather than a full rebind.
     */
    private fun handleResponseState(state: Resource<SecurityCodeResponseViewData?>) {
        when (state) {
            is Resource.Success<SecurityCodeResponseViewData?> -> showResponseMessage(state.data)
            is Resource.Error<SecurityCodeResponseViewData?> -> showApiError(state.apiErrorViewData)
            is Resource.Loading<SecurityCodeResponseViewData?> -> viewModel.setLoadingState(true)
            else -> {}
        }
    }

    private fun handlePostState(state: Resource<SecurityCodePostViewData>) {
        when (state) {
            is Resource.Success<SecurityCodePostViewData> -> handlePostResult(state.data)
            is Resource.Error<SecurityCodePostViewData> -> showApiError(state.apiErrorViewData)
            is Resource.Loading<SecurityCodePostViewData> -> viewModel.setLoadingState(true)
            else -> {}
        }
    }

    /**
     * Shows the server's message and restarts the countdown, which cancels any timer still
     * running.
     */
    private fun showResponseMessage(resetPasswordMethodsViewData: SecurityCodeResponseViewData?) {
        activity?.showToast(resetPasswordMethodsViewData?.message, Toast.LENGTH_LONG)
        startCountdown()
    }

    private fun setInputError(errorMessage: String?) {
        binding?.securityCodeInputLayout?.error = errorMessage
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // A null error is ignored, leaving the current screen as it is.
        if (apiErrorViewData != null) {
            apiErrorViewData.isInset = false
            apiErrorViewData.hasOptionsMenu = true
            binding?.apiErrorView?.setErrorClickHandler(
                object : ApiErrorClickListener {
                    override fun onCloseClick(
                        view: View,
                        error: APIErrorViewData,
                    ) {
                        // Closing the error view acts as a back press, leaving this step.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                },
            )
            binding?.apiErrorView?.setData(apiErrorViewData)
        }
    }

    override fun tagName() = "SecurityCodeFragment"
}
