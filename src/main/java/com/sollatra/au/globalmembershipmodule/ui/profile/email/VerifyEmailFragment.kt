/*
 * Shows an email verification screen with a title, HTML content in a WebView, and a resend button
 * held back by a countdown. On view creation it binds a VerifyEmailVD passed in the arguments, or
 * else asks VerifyEmailViewModel to fetch one for the stored email. Either way, bindEmailData
 * fills the views and starts the countdown. Three LiveData observers handle the rest: a fetched
 * VerifyEmailVD is stored and bound, a successful resend restarts the countdown, and an update
 * result shows a toast or an API error. The one CountDownTimer field is cancelled before each
 * restart, on cancel and in onDestroy.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import com.sollatra.au.globalmembershipmodule.ui.EmailHtmlBuilder
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignal
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.torq_android_shared.utils.applyDarkMode
import dagger.hilt.android.AndroidEntryPoint
import databinding.VerifyEmailBinding
import di.ServiceLocator
import extensions.hide
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import app.extensions.setupToolbarWithTitle
import app.extensions.showToast
import app.extensions.utf8Name
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import au.com.sollatra.R
import resource.Resource
import colors.getThemeColor

/**
 * JavaScript is switched on for the WebView in bindEmailData, and this suppression covers that
 * setting.
 */
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    /**
     * Nullable so that every later access goes through ?. or let, and calls made before
     * onCreateView do nothing.
     */
    private var binding: VerifyEmailBinding? = null
    val emailViewModel: VerifyEmailViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment through viewModels(). This one handles
     * resending, while emailViewModel fetches the content, updates the email and holds the bound
     * VerifyEmailVD.
     */
    private val sendCodeViewModel: ChangeEmailViewModel by viewModels()

    // These fields belong to each instance; email and verifyBadge are read from its arguments.
    private var countDownTimer: CountDownTimer? = null
    private var email = ""
    private var verifyBadge = false

    companion object FACTORY {
        /**
         * Sets the fields directly so they are ready at once, and also keeps the same Bundle as
         * arguments so that onViewCreated can read the values again.
         */
        fun newInstance(args: Bundle): VerifyEmailFragment {
            return VerifyEmailFragment().apply {
                arguments = args
                email = args.getString("email").toString()
                verifyBadge = args.getBoolean("verifyBadge")
            }
        }
    }

    override fun tagName(): String =
        "VerifyEmailFragment"

    override fun layoutId() =
        R.layout.membership_verify_email

    override fun isFullScreen() =
        true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view and the binding stays set for later methods.
        binding = VerifyEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val args = arguments
        // Fields set in newInstance are lost when the system recreates the fragment through its
        // no-argument constructor, but the arguments survive, so both values are read again here.
        email = args?.getString("email").toString()
        verifyBadge = args?.getBoolean("verifyBadge") ?: false
        // The nullable cast gives null when the key is missing, which sends control down the fetch
        // path below.
        emailViewModel.verifyEmail = args?.getSerializable("verifyEmail") as VerifyEmailVD?

        val verifyData = emailViewModel.verifyEmail

        // With prepared data the screen binds at once with no request. Otherwise the content
        // arrives later through the getVerifyEmailLiveData observer.
        if (verifyData != null) {
            bindEmailData(verifyData)
        } else {
            emailViewModel.sendVerifyEmail(email)
        }
        observeViewModels()
    }

    private fun setupToolbar() {
        binding?.let { dataBinding ->
            dataBinding.toolbar?.run {
                setupToolbarWithTitle(requireActivity())
                title = getString(R.string.verify_email_title)
                setNavigationOnClickListener { closeScreen() }
            }
        }
    }

    private fun bindEmailData(verifyMail: VerifyEmailVD?) {
        if (verifyMail != null) {
            binding?.let { dataBinding ->
                activity?.run {
                    hideKeyboard()
                }
                dataBinding.containerLoaderEmailSearch.hide()
                dataBinding.title.text = verifyMail.title

                dataBinding.webView.apply {
                    settings.javaScriptEnabled = true
                    // A null content becomes an empty string before it is wrapped by
                    // EmailHtmlBuilder.
                    val html = EmailHtmlBuilder().build(verifyMail.content ?: "")
                    loadData(
                        html,
                        "text/html; charset=${String.utf8Name()}",
                        String.utf8Name())
                }
                dataBinding.resendLabel.text = verifyMail.resendButton?.label
                dataBinding.resendButton.text = verifyMail.resendButton?.buttonText
                dataBinding.cancelButton.text = verifyMail.cancelButtonText ?: ""
                dataBinding.webView.applyDarkMode(ServiceLocator.getMembershipConfig(requireContext())?.isDebug.isNotNullOrFalse())

                // Runs on every bind, so the resend button always starts disabled for the
                // configured wait.
                startCountdown()

                dataBinding.cancelButton.setOnClickListener {
                    closeScreen()
                    // Without this cancel, the timer would keep ticking until onDestroy.
                    countDownTimer?.cancel()
                }

                dataBinding.resendButton.setOnClickListener {
                    // verifyBadge, taken from the arguments, picks the path: update using
                    // the stored email, or resend the verification.
                    if (verifyBadge) {
                        emailViewModel.updateEmail(email)
                    } else {
                        sendCodeViewModel.resendVerification()
                    }
                }
            }
        }
    }

    /**
     * The timer runs for countdownSeconds plus one second, ticking every second. For 30 that is
     * (30 + 1) * 1000 = 31000 ms, and the button first reads "31". A missing value gives 1000 ms,
     * a single tick, then the finished state.
     */
    private fun startCountdown() {
        binding?.let { bindingExt ->
            // one extra second so the first tick still shows the full wait time
            val countdown = ((emailViewModel.verifyEmail?.resendButton?.countdownSeconds?.toLong() ?: 0L) + 1) * 1000
            bindingExt.resendButton.text = formatSeconds(countdown)
            // Cancelling the old timer first keeps only one timer writing to the button when bind
            // or a resend success restarts it.
            countDownTimer?.cancel()
            countDownTimer =
                object : CountDownTimer(countdown, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        context?.let {
                            val color = it.getThemeColor(
                                R.attr.tqTextDisabled
                            )
                            bindingExt.resendButton.setTextColor(color)
                        }
                        // The button stays unclickable until onFinish sets it back, and the text
                        // is greyed with tqTextDisabled while ticking.
                        bindingExt.resendButton.isClickable = false
                        val seconds = formatSeconds(millisUntilFinished)
                        val buttonText = getString(
                            R.string.resend_countdown,
                            emailViewModel.verifyEmail?.resendButton?.buttonText ?: "",
                            seconds
                        )
                        // The resend label and the padded seconds go into resend_countdown, and
                        // that result is wrapped by resend_countdown_format.
                        bindingExt.resendButton.text = String.format(getString(R.string.resend_countdown_format), buttonText)
                    }

                    // Restores the tqLink colour, the plain button text and clicking.
                    override fun onFinish() {
                        context?.let {
                            val color = it.getThemeColor(R.attr.tqLink)
                            bindingExt.resendButton.setTextColor(color)
                        }
                        bindingExt.resendButton.text = emailViewModel.verifyEmail?.resendButton?.buttonText
                        bindingExt.resendButton.isClickable = true
                    }
                }
            countDownTimer?.start()
        }
    }

    /**
     * Prints the whole remaining seconds, padded to two digits. For example, 31000 ms prints
     * "31" and 61000 ms prints "61".
     */
    private fun formatSeconds(millisUntilFinished: Long) = String.format(
        Locale.getDefault(),
        "%02d",
        millisUntilFinished / 1000
    )

    private fun observeViewModels() {
        sendCodeViewModel.verifyEmailResultLiveData.observeWithLogging(this) {
            when (it) {
                is Resource.Loading -> { showLoadingView() }
                is Resource.Success -> {
                    hideLoading()
                    // A successful resend restarts the full wait using the countdownSeconds stored
                    // in emailViewModel.
                    startCountdown()
                }
                is Resource.DismissEvent -> handleFailure()
                else -> {}
            }
        }

        emailViewModel.run {
            getVerifyEmailLiveData().observeWithLogging(this@VerifyEmailFragment) {
                when (it) {
                    is Resource.Loading -> { showLoadingView() }
                    is Resource.Success -> {
                        hideLoading()
                        // Stored before binding because startCountdown and each tick read
                        // emailViewModel.verifyEmail, not the bound argument.
                        verifyEmail = it.data
                        bindEmailData(it.data)
                    }
                    is Resource.DismissEvent -> handleFailure()
                    else -> {}
                }
            }

            messageInfoLiveData.observeWithLogging(this@VerifyEmailFragment) {
                when (it) {
                    is Resource.Loading -> { showLoadingView() }
                    is Resource.Success -> {
                        hideLoading()
                        // After setSuccessState, the response message is toasted, or an empty
                        // string if it is null.
                        emailViewModel.setSuccessState()
                        activity?.let { context ->
                            context.showToast(it.data?.message ?: "")
                        }
                    }
                    is Resource.Error -> { showApiError(it.error) }
                    is Resource.DismissEvent -> handleFailure()
                    else -> {}
                }
            }
        }
    }

    /**
     * Dismiss events show an APIErrorViewData built with its defaults, after the loader is hidden.
     */
    private fun handleFailure() {
        hideLoading()
        showApiError(APIErrorViewData())
    }

    private fun hideLoading() {
        binding?.containerLoaderEmailSearch?.hide()
    }

    private fun closeScreen() {
        // RefreshSignal is triggered before the host activity is finished.
        RefreshSignal.trigger()
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick or finish callback writes to the views after the fragment
        // is destroyed.
        countDownTimer?.cancel()
    }

    override fun showErrorView(message: String?) {}

    fun showLoadingView() {}
}
