/*
 * Collects a two-factor security code and, once the server accepts it, either finishes the host
 * activity or opens the next screen of whichever flow started it. Every factory stores a
 * ConfirmPasswordTwoFactorVD plus flow-specific keys in the arguments. onViewCreated copies those
 * into TwoFactorViewModel and SignInRequestViewModel, then registers the LiveData observers and
 * binds the views. Typed text goes to one of the two view models, and each result stream's
 * Loading, Success and Error states drive the loading state, field errors, toasts and navigation
 * through getFragmentNavigator. A CountDownTimer shows how long until a new code may be requested
 * and swaps in the resend label when it ends.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.retailbasemodule.sectionview.complextext.ComplexTextSectionViewComponent
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignal
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import databinding.TwoFactorCodeBinding
import di.ServiceLocator
import di.getGlobalMembershipService
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import app.extensions.hideKeyboard
import extensions.invisible
import app.extensions.observeWithLogging
import extensions.show
import app.extensions.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import au.com.sollatra.R
import app.logging2.SignInRequestViewModel
import resource.Resource
import android.os.CountDownTimer

/**
 * Hilt injects this fragment through the generated Hilt_TwoFactorCodeFragment base, and both view
 * models come from viewModels(), so they are scoped to this fragment and survive configuration
 * changes.
 */
@AndroidEntryPoint
@Instrumented
class TwoFactorCodeFragment : Hilt_TwoFactorCodeFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, any use before that throws instead of
     * returning null.
     */
    private lateinit var binding: TwoFactorCodeBinding

    private val viewModelDelegate: TwoFactorViewModel by viewModels()
    /**
     * Public so the layout's data binding can take it through binding.viewModel. It always returns
     * the same fragment-scoped instance.
     */
    val viewModel: TwoFactorViewModel
        get() = viewModelDelegate

    private val signInViewModelDelegate: SignInRequestViewModel by viewModels()

    /**
     * Holds the sign-in request for the sign-in flow and owns onCodeEntered and
     * verifyPhoneLiveData, which serve the auto-submitted code path.
     */
    val signInViewModel: SignInRequestViewModel
        get() = signInViewModelDelegate

    /**
     * Null until bindContent first calls startResendCountdown, and replaced on every later call.
     * onResume starts it again and onDestroy cancels it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Argument keys shared by the factories and onViewCreated. KEY_PASSWORD has the same value as
     * the literal "passwordKey", so a password written under either is read back by the same
     * branch.
     */
    companion object {
        /**
         * Stores ProfileFlow as its ordinal. onViewCreated maps it back with ProfileFlow.values(),
         * so the index must stay within the enum.
         */
        const val PROFILE_FLOW = "profileFlow"
        /**
         * onViewCreated checks only whether this key is present, which sets method to "sms". The
         * stored ordinal, or -1 for a null flow, is not read here.
         */
        const val PHONE_NUMBER_FLOW = "phoneNumberFlow"
        const val KEY_PASSWORD = "passwordKey"
        /**
         * As with PHONE_NUMBER_FLOW, only the presence of this key matters: it sets isPending. The
         * method string itself is not read in this fragment.
         */
        const val CHANGE_2FA_METHOD = "change2FAMethod"
        const val KEY_CONFIRM_PSWD = "confirmPassword"
        const val SIGN_IN_REQ_KEY = "signInRequestKey"

        /**
         * Carries only the confirm-password data, so none of the flow fields in onViewCreated are
         * set and the view models keep their defaults.
         */
        fun newInstance(confirmPasswordData: ConfirmPasswordTwoFactorVD?): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
            }
            return fragment
        }

        /**
         * Bundle.putSerializable keeps the key even when signInRequest is null. The
         * SIGN_IN_REQ_KEY branch in onViewCreated therefore still turns on switchFlow, and
         * countryCode becomes empty.
         */
        fun newInstanceWithSignIn(
            confirmPasswordData: ConfirmPasswordTwoFactorVD?,
            signInRequest: SignInRequestData?
        ): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
                putSerializable(SIGN_IN_REQ_KEY, signInRequest)
            }
            return fragment
        }

        /**
         * A null flow is stored as -1, but the key is still present, so method still becomes
         * "sms". The token is stored under "tokenKey" and read into viewModel.token.
         */
        fun newInstanceForPhoneFlow(
            confirmPasswordData: ConfirmPasswordTwoFactorVD?,
            flow: PhoneNumberFlow?,
            token: String,
        ): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
                putInt(PHONE_NUMBER_FLOW, flow?.ordinal.orDefault(-1))
                putString("tokenKey", token)
            }
            return fragment
        }

        /**
         * The password goes under "passwordKey", which is KEY_PASSWORD, so it ends up in
         * viewModel.memberId. Later it is forwarded as "password" or "oldPassword".
         */
        fun newInstanceForProfileFlow(
            confirmPasswordData: ConfirmPasswordTwoFactorVD?,
            password: String,
            profileFlow: ProfileFlow
        ): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
                putInt(PROFILE_FLOW, profileFlow.ordinal)
                putString("passwordKey", password)
            }
            return fragment
        }

        /**
         * putString with a null method still creates the CHANGE_2FA_METHOD key, so isPending is
         * set whatever method holds.
         */
        fun newInstanceForChange2FA(
            confirmPasswordData: ConfirmPasswordTwoFactorVD?,
            method: String?,
            password: String
        ): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putString(CHANGE_2FA_METHOD, method)
                putString(KEY_PASSWORD, password)
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
            }
            return fragment
        }

        /**
         * Sets method, token and memberId directly through "methodKey", "tokenKey" and
         * "passwordKey". It sets no flow key, so profileFlow and isPending stay unset.
         */
        fun newInstanceWithMethod(confirmPasswordData: ConfirmPasswordTwoFactorVD?, password: String, method: String, token: String): TwoFactorCodeFragment {
            val fragment = TwoFactorCodeFragment()
            fragment.arguments = Bundle().apply {
                putString("passwordKey", password)
                putString("methodKey", method)
                putString("tokenKey", token)
                putSerializable(KEY_CONFIRM_PSWD, confirmPasswordData)
            }
            return fragment
        }
    }

    override fun layoutId() = R.layout.membership_two_factor_code

    override fun tagName() = "TwoFactorCodeFragment"

    override fun isFullScreen() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment receive options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = TwoFactorCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending ticks so neither onTick nor onFinish runs after the fragment is
        // destroyed.
        resendTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Removes observers from only two sources. The others stay registered until onResume calls
        // observeViewModel, whose clearObservers removes them before observing again.
        removeObservers2()
    }

    override fun onResume() {
        super.onResume()
        // observeViewModel already ran in onViewCreated. Calling it again is harmless because it
        // clears each source's observers before adding new ones.
        observeViewModel()
        // CountDownTimer.start restarts from the full length, so every resume shows the whole wait
        // again, not the time left.
        resendTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Branches run in order, so a later one wins. With both PHONE_NUMBER_FLOW and "methodKey"
        // present, method is first "sms" and then the methodKey value.
        arguments?.let { args ->
            viewModel.setConfirmPasswordData(args.getSerializable(KEY_CONFIRM_PSWD) as? ConfirmPasswordTwoFactorVD)
            // Assigned on every entry, so a fragment made without SIGN_IN_REQ_KEY sets
            // signInRequest to null rather than keeping an old value.
            signInViewModel.signInRequest = args.getSerializable(SIGN_IN_REQ_KEY) as? SignInRequestData

            if (args.containsKey(PHONE_NUMBER_FLOW)) {
                viewModel.method = "sms"
            }

            if (args.containsKey(CHANGE_2FA_METHOD)){
                viewModel.isPending = true
            }
            if (args.containsKey(KEY_PASSWORD)){
                viewModel.memberId = args.getString(KEY_PASSWORD, String.emptyString())
            }
            if(args.containsKey("tokenKey")){
                viewModel.token = args.getString("tokenKey", String.emptyString())
            }
            if(args.containsKey("methodKey")){
                viewModel.method = args.getString("methodKey", String.emptyString())
            }
            if (args.containsKey(PROFILE_FLOW)) {
                args.getInt(PROFILE_FLOW).let {
                    // ProfileFlow.values()[it] throws ArrayIndexOutOfBoundsException for an
                    // ordinal outside the enum. Only newInstanceForProfileFlow writes this key,
                    // and it writes a real ordinal.
                    viewModel.profileFlow = ProfileFlow.values()[it]
                }
            }

            if (args.containsKey(SIGN_IN_REQ_KEY)) {
                val signInRequest = args.getSerializable(SIGN_IN_REQ_KEY) as? SignInRequestData
                signInViewModel.signInRequest = signInRequest
                viewModel.switchFlow = true
                // A null request or a null countryCode leaves countryCode empty.
                viewModel.countryCode = signInRequest?.countryCode ?: String.emptyString()
            }
        }

        // The view model and lifecycle owner are bound before setupViews, so bindContent and the
        // layout expressions see the values unpacked above.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        observeViewModel()
        setupViews()
    }

    private fun removeObservers2() {
        viewModel.confirmPasswordVdLiveData_.removeObservers(viewLifecycleOwner)
        viewModel.getConfirmPasswordAltLiveData().removeObservers(viewLifecycleOwner)
    }

    /**
     * Removes observers for both owners because this method observes some sources with
     * viewLifecycleOwner and others with the fragment itself, through observeWithLogging.
     */
    private fun clearObservers(vararg data: LiveData<*>) {
        data.forEach {
            it.removeObservers(viewLifecycleOwner)
            it.removeObservers(this)
        }
    }

    /**
     * Registers one observer per result stream. Each stream's Error branch generally calls
     * setSuccessState and then reports the message under the code field, as a toast, or both.
     */
    private fun observeViewModel() {
        clearObservers(
            viewModel.getConfirmPasswordAltLiveData(),
            viewModel.securityCodeResultLiveData_,
            viewModel.securityCodeLiveData_,
            viewModel.messageInfo,
            viewModel.getSwitchConfirmPasswordLiveData(),
            viewModel.getStateLiveData(),
            signInViewModel.verifyPhoneLiveData
        )
        viewModel.apply {
            // On Success this calls disableSwitchTwoFactor only when isAuthenticated is true, the
            // token passes isNotNullOrEmpty and isPending fails isNotNullOrFalse. Loading calls
            // showLoadingView, which is empty here.
            getConfirmPasswordAltLiveData().observeWithLogging(this@TwoFactorCodeFragment){
                when (it) {
                    is Resource.Loading -> {
                        showLoadingView()
                    }
                    is Resource.Success -> {
                        if(viewModel.isAuthenticated == true) {
                            if (it.data?.token.isNotNullOrEmpty() && !viewModel.isPending.isNotNullOrFalse()) {
                                viewModel.disableSwitchTwoFactor(it.data?.token.orEmpty())
                            }
                        }
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        showCodeError(it.error?.message)
                        activity?.showToast(it.error?.message)

                    }
                    else -> {}
                }
            }
            // Success means the code was accepted. RefreshSignal is triggered before the activity
            // finishes, so the screens that listen for it reload.
            securityCodeResultLiveData_.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Success -> {
                        RefreshSignal.trigger()
                        activity?.finish()
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        showCodeError(it.error?.message)
                        activity?.showToast(it.error?.message)
                    }
                    else -> {}
                }
            }

            // onViewCreated and onResume both run this: one observer, else the token is sent to disable twice and the refused
            // second call shows its error instead of closing the screen
            confirmPasswordLiveData_.removeObservers(viewLifecycleOwner)
            confirmPasswordLiveData_.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        activity?.hideKeyboard()
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Success -> {
                        // With isPending set by a change-2FA factory, the member goes on to
                        // SelectMethodFragment to pick a new method. Otherwise the returned token
                        // is passed straight to disableSwitchTwoFactor.
                        if (isPending.isNotNullOrFalse()) {
                            val bundle = Bundle().apply {
                                // The bundle carries a marker key together with the memberId, the
                                // entered code, the token and the response data, all of which
                                // SelectMethodFragment receives.
                                putString("two-factor-auth", "two-factor-auth")
                                putString("password", viewModel.memberId)
                                putString("code", viewModel.securityCode)
                                putString("token", viewModel.token)
                                putSerializable("confirmPassword", it.data)
                            }
                            val selectMethodFragment = SelectMethodFragment.newInstance(bundle)
                            getFragmentNavigator()?.pushFragment(selectMethodFragment)
                        } else {
                            disableSwitchTwoFactor(it.data?.token.orEmpty())
                        }
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        showCodeError(it.error?.message)
                        activity?.showToast(it.error?.message)
                    }
                    else -> {}
                }
            }

            // Unlike the other streams, an error here goes to showApiError, and setSuccessState is
            // not called first.
            securityCodeLiveData_.observeWithLogging(this@TwoFactorCodeFragment){
                when (it) {
                    is Resource.Loading -> {
                        activity?.hideKeyboard()
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Success -> {
                        RefreshSignal.trigger()
                        activity?.finish()
                    }
                    is Resource.Error -> {
                        showApiError(it.error)
                    }
                    else -> {}
                }
            }
            // Success on messageInfo starts a fresh countdown, so the resend label is hidden again
            // for the configured wait.
            messageInfo.observeWithLogging(this@TwoFactorCodeFragment){
                when (it) {
                    is Resource.Loading -> {
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Success -> {
                        viewModel.setSuccessState()
                        startResendCountdown()
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        activity?.showToast(it.error?.message)
                    }
                    else -> {}
                }
            }
            // On Success the next screen depends on profileFlow. A null flow, or any flow other
            // than the three listed, leaves the member on this screen.
            getSwitchConfirmPasswordLiveData().observeWithLogging(this@TwoFactorCodeFragment){
                when (it) {
                    is Resource.Loading -> {
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Success -> {
                        viewModel.setSuccessState()
                        // The qualified receiver is written out because this block runs inside
                        // viewModel.apply. It reads the same view model either way.
                        when (this@TwoFactorCodeFragment.viewModel.profileFlow) {
                            ProfileFlow.CHANGE_EMAIL -> {
                                getFragmentNavigator()?.pushFragment(
                                    ChangeEmailFragment.newInstance(
                                        Bundle().apply {
                                            putSerializable("changeEmail", it.data)
                                            putSerializable("password", viewModel.memberId)
                                        }
                                    )
                                )
                            }
                            ProfileFlow.CHANGE_PHONE -> {
                                getFragmentNavigator()?.pushFragment(
                                    PhoneNumberFragment.newInstanceWithToken(
                                        viewModel.memberId,
                                        it.data?.token.orEmpty(),
                                        PhoneNumberFlow.VERIFY_PHONE_NUMBER
                                    )
                                )
                            }
                            ProfileFlow.CHANGE_PASSWORD -> {
                                getFragmentNavigator()?.pushFragment(
                                    ChangePasswordFragment.newInstance(
                                        Bundle().apply {
                                            putSerializable("passwordProfileVD", it.data)
                                            putSerializable("oldPassword", viewModel.memberId)
                                        }
                                    )
                                )
                            }
                            else -> { /* do nothing */
                            }
                        }
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        showCodeError(it.error?.message)
                        activity?.showToast(it.error?.message)
                    }
                    else -> {}
                }
            }

            // Every state emission writes its message as the field error, so a state with a null
            // message clears the error.
            getStateLiveData().observe(viewLifecycleOwner) {
                showCodeError(it.message)
            }
        }

        signInViewModel.apply {
            // Handles the result of the auto-submitted code from the sign-in path. Only the
            // pageType values "userModel" and "userModelAndVerifyPhoneNumber" lead anywhere; any
            // other value only ends the loading state.
            verifyPhoneLiveData.observeWithLogging(this@TwoFactorCodeFragment) {
                when (it) {
                    is Resource.Loading -> {
                        activity?.hideKeyboard()
                        viewModel.setLoadingState(false)
                    }
                    is Resource.Error -> {
                        viewModel.setSuccessState()
                        binding.securityCodeInputLayout.error = it.error?.message
                    }
                    is Resource.Success -> {
                        viewModel.setSuccessState()
                        when (it.data?.pageType) {
                            "userModel" -> {
                                // The member's session is stored as the password step stores it.
                                it.data?.let { d -> context?.getGlobalMembershipService()?.saveUserSession(d.token, d.memberId, d.trackingId, d.email) }
                                // Only a GlobalMembershipActivity host gets RESULT_OK and is
                                // finished. With any other host the session is saved, but this
                                // screen stays open.
                                if (activity is GlobalMembershipActivity) {
                                    activity?.setResult(Activity.RESULT_OK, Intent())
                                    activity?.finish()
                                }
                            }
                            "userModelAndVerifyPhoneNumber" -> {
                                getFragmentNavigator()?.let { fragmentNavigator ->
                                    val phNumberFragment = PhoneNumberFragment.newInstance(
                                        "${context?.let { ctx ->
                                            ServiceLocator.getMembershipConfig(ctx)
                                        }?.clientSecret}/${it.data?.actionMembershipVD?.path.orEmpty()}", PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                                    )
                                    fragmentNavigator.pushFragment(phNumberFragment)
                                }
                            }
                        }
                    }
                    is Resource.ErrorEvent -> {
                        // ErrorEvent carries its text in message, not in error, unlike
                        // Resource.Error above.
                        viewModel.setSuccessState()
                        binding.securityCodeInputLayout.error = it.message
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Two separate watchers are attached: the first only adjusts letter spacing, and the second
     * clears errors and passes the code on.
     */
    private fun setupViews() {
        setupToolbar()
        bindContent()
        binding.securityCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty field gets tight spacing and any text gets wide spacing. A null text
                // counts as non-empty, so it takes 1.6f.
                if (text != null && text.isEmpty()) {
                    binding.securityCodeEditText.letterSpacing = 0.05f
                } else {
                    binding.securityCodeEditText.letterSpacing = 1.6f
                }
            }
        })
        binding.securityCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the previous error, including one set by the state or error
                // observers.
                binding.securityCodeInputLayout.error = null

                // A complete code is submitted automatically when there is no submit button
                if (s != null && s.length == 6 && viewModel.confirmPasswordData_?.submitButton == null) {
                    // s.toString() runs inside the delayed block, so it reads the field as it
                    // stands when the 500 ms have passed, not as it was when scheduled.
                    Handler(Looper.getMainLooper()).postDelayed({
                        signInViewModel.onCodeEntered(s.toString())
                    }, 500)
                } else {
                    viewModel.onSecurityCodeChanged(s.toString())
                }

            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * A null message clears the error shown on the input layout.
     */
    private fun showCodeError(errorMessage: String?) {
        binding.securityCodeInputLayout.error = errorMessage
    }

    /**
     * Overridden with an empty body. This screen reports errors through showCodeError and toasts
     * instead.
     */
    override fun showErrorView(message: String?) {
        // Do Nothing
    }

    /**
     * Empty, so a Loading result on the confirm-password Alt stream changes nothing on screen.
     */
    fun showLoadingView() {
    }

    /**
     * Fills the subheading, the complex-text block and the countdown from confirmPasswordData_. It
     * runs once, from setupViews.
     */
    private fun bindContent() {
        viewModel.notifyChange()
        binding.viewModel = viewModel
        // When the data holds a nested twoFactorAuth, that object is passed to
        // setConfirmPasswordData before the checks below read confirmPasswordData_.
        if(viewModel.confirmPasswordData_?.twoFactorAuth != null){
            viewModel.setConfirmPasswordData(viewModel.confirmPasswordData_?.twoFactorAuth)
        }
        if (viewModel.confirmPasswordData_?.subheading != null) {
            binding.securityCodeSubheader.text = Html.fromHtml(viewModel.confirmPasswordData_?.subheading, Html.FROM_HTML_MODE_LEGACY)
            binding.securityCodeSubheader.show()
            binding.containerComplextTextLayout.hide()
        }
        // Example end states. With a subheading, the HTML subheader is shown and the container is
        // invisible, holding any complexText view. Without one, the container is shown and any
        // complexText view is added, with the subheader made invisible so it keeps its space.
        if (viewModel.confirmPasswordData_?.complexText != null) {
            if (viewModel.confirmPasswordData_?.subheading == null) {
                binding.containerComplextTextLayout.show()
                binding.securityCodeSubheader.invisible()
                viewModel.confirmPasswordData_?.complexText?.let { complexText ->
                    val context = requireContext()
                    val complexTextSectionViewComponent = ComplexTextSectionViewComponent(context)
                    complexTextSectionViewComponent.bind(
                        data = complexText, stylingIDType = StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR
                    ) { }
                    binding.containerComplextTextLayout.addView(complexTextSectionViewComponent)
                }
            }
        }
        if (viewModel.confirmPasswordData_?.subheading == null)
            binding.containerComplextTextLayout.show()
        if (viewModel.confirmPasswordData_?.subheading != null) {
            binding.securityCodeSubheader.text =
                Html.fromHtml(viewModel.confirmPasswordData_?.subheading)
            binding.securityCodeSubheader.show()
            binding.containerComplextTextLayout.invisible()
        }
        // Reached only with a subheading, so this component goes into the container that the block
        // above has just made invisible.
        if (viewModel.confirmPasswordData_?.complexText != null && viewModel.confirmPasswordData_?.subheading != null) {
            val context = requireContext()
            val complexTextSectionViewComponent = ComplexTextSectionViewComponent(context)
            complexTextSectionViewComponent.bind(
                data = viewModel.confirmPasswordData_?.complexText!!, stylingIDType = StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR
            ) { }
            binding.containerComplextTextLayout.addView(complexTextSectionViewComponent)
        }
        if (viewModel.confirmPasswordData_?.subheading == null)
            binding.containerComplextTextLayout.show()
        if (viewModel.confirmPasswordData_?.subheading != null) {
            if (viewModel.confirmPasswordData_?.subheading != null) {
                binding.securityCodeSubheader.show()
                binding.containerComplextTextLayout.invisible()
            }
        }
        // Runs last, because the countdown reads resend data from confirmPasswordData_, which may
        // have been replaced above.
        startResendCountdown()
    }

    private fun setupToolbar() {
        binding.securityCodeToolbar.applyTopInsetPadding()
        activity?.let {
            it.setupToolbar(
                true,
                String.emptyString(),
                binding.securityCodeToolbar
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        viewModel.apply {
            // One second is added to the configured wait. Example: seconds = 30 gives 31, and the
            // first tick, with slightly under 31000 ms left, shows "00:30". A missing value gives
            // 1 second.
            val remainingSeconds = confirmPasswordData_?.resend?.seconds?.toLong().orDefault(0L) + 1
            binding.txtResendCode.hide()
            binding.txtResendCodeIn.show()
            // Sets the label before the timer's first tick, using the contact and the full wait,
            // for example "00:31".
            binding.txtResendCodeIn.text = getString(R.string.resend_code_in, confirmPasswordData_?.resend?.contact, formatMillis(1000 * remainingSeconds))
            // Ticks every 1000 ms. When it ends, the countdown label is swapped for the resend
            // label's text.
            resendTimer = object : CountDownTimer(remainingSeconds * 1000L, 1000L) {
                override fun onFinish() {
                    binding.txtResendCodeIn.hide()
                    binding.txtResendCode.show()
                    binding.txtResendCode.text = confirmPasswordData_?.resend?.label
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.txtResendCodeIn.text =
                        getString(R.string.resend_code_in, binding.viewModel?.confirmPasswordData_?.resend?.contact, formatMillis(millisUntilFinished))
                }
            }
            resendTimer?.start()
        }
    }

    /**
     * Formats a duration by treating it as an instant in UTC. Example: 90000 ms gives "01:30".
     * Without UTC, a local zone offset would shift the minutes, and durations of an hour or more
     * lose the hour, so 3600000 gives "00:00".
     */
    private fun formatMillis(millis: Long): String {
        return SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(millis))
    }
}
