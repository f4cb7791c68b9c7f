/*
 * Asks the user to re-enter their password before a profile change and then pushes the screen for
 * that change. The changes covered are phone, email, password and two-factor settings. onCreate
 * copies the fragment arguments into profileViewModel (actionViewData, pendingAction) and into
 * changeMethod. onViewCreated registers observers on five LiveData streams and starts the first
 * load through handleInitialAction; the streams come from the two view models. bindPasswordData
 * fills the screen from a ConfirmPasswordVD. On submit, the password goes to one of two view-model
 * calls, and the Success state that comes back decides which fragment is pushed next.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment
import errorview.ApiErrorClickListener
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ConfirmPasswordViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import di.getGlobalMembershipService
import resource.Resource
import au.com.sollatra.R
import databinding.ConfirmPasswordProfileBinding
import app.account3.ConfirmPasswordRequest
import app.extensions.empty
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.setupToolbarWithBackArrow
import app.extensions.observeWithLogging
import app.extensions.show

@Instrumented
class ConfirmPasswordProfileFragment : Hilt_ConfirmPasswordProfileFragment() {
    /**
     * Set in onCreateView. Every access uses safe calls, so UI updates made before inflation are
     * silently skipped.
     */
    private var binding: ConfirmPasswordProfileBinding? = null
    /**
     * Holds actionViewData and pendingAction. Both are read by handleInitialAction, submitPassword
     * and handleVerificationState to pick a request or a destination.
     */
    private val profileViewModel: ConfirmPasswordViewModel by viewModels()
    /**
     * Serves the paths where actionType is "showProfileItemEditVerify", "switch" or
     * "showTwoFactorAuthMethods". Its results arrive in handleSecondaryState and
     * handleTwoFactorState.
     */
    val twoFactorViewModel: TwoFactorViewModel by viewModels()

    /**
     * Read from the "change_method_2fa" argument. On a "securityCodeScreen" success, null selects
     * TwoFactorCodeFragment.newInstanceWithMethod and non-null selects newInstanceForChange2FA.
     */
    private var changeMethod : String?=null

    /**
     * Observer for passwordLiveData. Null emissions are dropped; anything else goes to
     * handleState.
     */
    private fun observeProfileState(data: Resource<ConfirmPasswordVD>?) {
        data?.let { it ->
            handleState(it)
        }
    }

    /**
     * Observer for passwordTwoFactorLiveData. For LoadingEvent it hides the progress bar and calls
     * showLoadingView, whose body is empty, so the bar ends up hidden. Success binds the screen,
     * and DismissEvent clears the input.
     */
    private fun observeLoadingState(state: Resource<ConfirmPasswordVD>?) {
        when (state) {
            is Resource.LoadingEvent -> {
                hideLoading()
                showLoadingView()
            }
            is Resource.ErrorEvent -> {
                hideLoading()
                showErrorView(state.message)
            }
            is Resource.Error -> {
                hideLoading()
                showApiError(state.errorViewData)
            }
            is Resource.Success -> {
                hideLoading()
                bindPasswordData(state.data)
            }
            is Resource.DismissEvent -> {
                showEmptyState()
            }
            is Resource.Loading -> {
                showLoadingView()
            }
            else -> {
            }
        }
    }


    /**
     * Receives results of profileViewModel.postPassword through postPasswordTwoFactorLiveData. On
     * Success, an upgradePromptScreenSettingData shows the upgrade dialog and no navigation
     * happens. Otherwise the next screen is chosen from pendingAction.
     */
    private fun handleVerificationState(state: Resource<ConfirmPasswordTwoFactorVD>?) {
        when (state) {
            is Resource.LoadingEvent -> {
                showLoading()
            }
            is Resource.ErrorEvent -> {
                hideLoading()
                showErrorView(state.message)
            }
            is Resource.Error -> {
                hideLoading()
                showApiError(state.errorViewData)
            }
            is Resource.Success -> {
                binding?.progressLoading?.hide()
                if (state.data?.upgradePromptScreenSettingData != null) {
                    UpgradePromptDialogFragment.newInstance(state.data?.upgradePromptScreenSettingData).apply {
                        show(
                            this@ConfirmPasswordProfileFragment.parentFragmentManager,
                            tagName(),
                        )
                    }
                } else {
                    // navigate to the screen for the pending action
                    val password = binding?.passwordInput?.text?.toString() ?: String.empty()
                    var navToScreen: BaseFragment

                    // "phone", "emailAddress", "showProfileItemEditVerify" and "switch" have their
                    // own branches. Any other value, null included, takes the change-password
                    // branch. In the phone, email and else branches a non-null twoFactorAuth sends
                    // the user to the code screen with the matching ProfileFlow first.
                    when (profileViewModel.pendingAction) {
                        "phone" -> {
                            val twoFactorData = state.data?.twoFactorAuth
                            if (twoFactorData != null) {
                                navToScreen =
                                    TwoFactorCodeFragment.newInstanceForProfileFlow(
                                        state.data,
                                        password,
                                        ProfileFlow.CHANGE_PHONE
                                    )
                            } else {
                                navToScreen = PhoneNumberFragment.newInstanceWithToken(
                                    password,
                                    state.data?.token.orEmpty(),
                                    PhoneNumberFlow.VERIFY_PHONE_NUMBER
                                )

                            }
                        }
                        "emailAddress" -> {

                            val twoFactorData = state.data?.twoFactorAuth
                            if (twoFactorData != null) {
                                navToScreen =
                                    TwoFactorCodeFragment.newInstanceForProfileFlow(
                                        state.data,
                                        password,
                                        ProfileFlow.CHANGE_EMAIL
                                    )
                            } else {

                                // ChangeEmailFragment reads the whole ConfirmPasswordTwoFactorVD
                                // under "changeEmail" and the typed password under "password".
                                val args = Bundle()

                                args.putSerializable("changeEmail",state.data)
                                args.putSerializable("password",password)

                                navToScreen = ChangeEmailFragment.newInstance(args)
                            }

                        }
                        "showProfileItemEditVerify" -> {
                            // Clears twoFactorViewModel before opening the code screen, which is
                            // given no data.
                            twoFactorViewModel.resetState()
                            navToScreen = TwoFactorCodeFragment.newInstance(null)

                        }
                        "switch" -> {
                            // The "two-factor-auth" key carries its own name as the value, so only
                            // its presence matters to SelectMethodFragment.
                            val twoFa = Bundle().apply {
                                putString("two-factor-auth", "two-factor-auth")
                            }
                            navToScreen = SelectMethodFragment.newInstance(twoFa)
                        }
                        else -> {
                            val twoFactorData = state.data?.twoFactorAuth
                            if (twoFactorData != null) {
                                navToScreen =
                                    TwoFactorCodeFragment.newInstanceForProfileFlow(
                                        state.data,
                                        password,
                                        ProfileFlow.CHANGE_PASSWORD
                                    )
                            } else {
                                // Shadows the outer password with the same field value.
                                val password = binding?.passwordInput?.text?.toString() ?: String.empty()
                                navToScreen = ChangePasswordFragment.newInstanceWithPassword(state.data, password)

                            }
                        }
                    }
                    // Every branch above assigns navToScreen, so it is definitely set here. A null
                    // navigator means nothing is pushed.
                    getFragmentNavigator()?.pushFragment(navToScreen)
                }
            }
            is Resource.DismissEvent -> {
                showEmptyState()
            }
            is Resource.Loading -> {
                showLoading()
            }
            else -> {
            }
        }
    }


    /**
     * Hides the progress bar and error view and shows the form even when the data is null. Text,
     * buttons and click handlers are set only when both the data and the binding exist.
     */
    private fun bindPasswordData(confirmPasswordVD: ConfirmPasswordVD?) {
        binding?.progressLoading?.hide()
        binding?.containerConfirmPassword?.show()
        binding?.apiErrorView?.hide()
        confirmPasswordVD?.let {

            binding?.let {
                it.toolbar.title = confirmPasswordVD.popupTitle
                it.heading.text = confirmPasswordVD.heading
                it.subheading.text = confirmPasswordVD.subheading
                confirmPasswordVD.newPasswordButton?.apply {
                    it.changeButton.text = confirmPasswordVD.newPasswordButton?.title.orEmpty()
                    // Opens method selection with the saved session's TrackingId. The value may be
                    // null if there is no context or no saved session.
                    it.changeButton.setOnClickListener { view ->
                        hideKeyboard()

                        val twoFa = Bundle().apply {
                            putString(
                                "TrackingId", context?.getGlobalMembershipService()
                                    ?.savedUserSession
                                    ?.trackingId
                            )

                        }
                        val method = SelectMethodFragment.newInstance(twoFa)
                        getFragmentNavigator()?.pushFragment(method)
                    }
                }
                confirmPasswordVD.submitButton?.apply {
                    // Overwrites the actionViewData taken from the arguments, so after binding,
                    // the submit button's own action decides where submitPassword sends the
                    // password.
                    profileViewModel.actionViewData = action
                    it.submitButton.text = confirmPasswordVD.submitButton?.title.orEmpty()
                    it.submitButton.setOnClickListener { view ->
                        activity?.hideKeyboard()
                        it.containerConfirmPassword.show()

                        submitPassword(it.passwordInput.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Example: actionType "showTwoFactorAuthMethods" sends the password to confirmPasswordV1. Any
     * other type, null included, posts it with pendingAction, whose result reaches
     * handleVerificationState. A null password is sent as an empty string.
     */
    private fun submitPassword(password: String?) {
        val action = profileViewModel.actionViewData?.actionType
        if (action == "showProfileItemEditVerify"|| action=="showTwoFactorAuthMethods") {
            twoFactorViewModel.confirmPasswordV1(ConfirmPasswordRequest(password.orEmpty()))
        } else {
            profileViewModel.postPassword(password.orEmpty(),profileViewModel.pendingAction)

        }
    }

    private fun showLoading() {
        binding?.progressLoading?.show()
    }

    private fun hideLoading() {
        binding?.progressLoading?.hide()
    }

    /**
     * setText also fires the text watcher, which clears the field error as well.
     */
    private fun showEmptyState() {
        hideLoading()
        binding?.passwordInput?.setText(String.empty())
        showPasswordError(null)
    }

    /**
     * Handles passwordLiveData. LoadingEvent and ErrorEvent fall through to the empty else branch,
     * so they change nothing here.
     */
    private fun handleState(state: Resource<ConfirmPasswordVD>) {
        when (state) {
            is Resource.Loading -> {
                showLoadingView()
            }
            is Resource.Error -> {
                showApiError(state.errorViewData)
            }
            is Resource.DismissEvent -> showEmptyState()
            is Resource.Success -> {
                bindPasswordData(state.data)
            }
            else -> {
            }
        }
    }


    /**
     * Removes the inline error as soon as the user edits the password. It is registered once per
     * created view.
     */
    private fun clearErrorOnTextChange() {
        binding?.let {
            it.passwordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding?.passwordLayout?.error = null
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    /**
     * All five observers use the fragment itself as lifecycle owner rather than
     * viewLifecycleOwner.
     */
    private fun observeViewModels() {
        profileViewModel.apply {
            passwordLiveData.observeWithLogging(this@ConfirmPasswordProfileFragment) {
                observeProfileState(it)
            }
            passwordTwoFactorLiveData.observeWithLogging(this@ConfirmPasswordProfileFragment) {
                observeLoadingState(it)
            }
            postPasswordTwoFactorLiveData.observeWithLogging(
                this@ConfirmPasswordProfileFragment
            ) {
                handleVerificationState(it)
            }
        }
        twoFactorViewModel.apply {
            confirmPasswordVdLiveData_.observeWithLogging(this@ConfirmPasswordProfileFragment) {
                handleSecondaryState(it)
            }

            getConfirmPasswordAltLiveData().observeWithLogging(this@ConfirmPasswordProfileFragment) {
                handleTwoFactorState(it)
            }
        }
    }

    /**
     * On Success, pageType picks the route. "securityCodeScreen" stores the data and opens the
     * code screen. "twoFactorAuthMethods" opens method selection with the token, password and
     * data. Any other type resets the view model, stores the data and opens the code screen with
     * it. Errors of both kinds are shown inline on the password field.
     */
    private fun handleTwoFactorState(state: Resource<ConfirmPasswordTwoFactorVD>?) {
        when (state) {
            is Resource.ErrorEvent -> {
                hideLoading()
                showErrorView(state.message)
            }
            is Resource.Error -> {
                hideLoading()
                binding?.containerConfirmPassword?.show()
                showErrorView(state.message)
            }
            is Resource.Success -> {
                if (state.data?.pageType == "securityCodeScreen") {
                    twoFactorViewModel.setConfirmPasswordData(state.data)
                    // memberId is given the typed password text, which is then passed to
                    // newInstanceWithMethod.
                    twoFactorViewModel.memberId = binding?.passwordInput?.text.toString()
                    if (changeMethod == null) {
                        getFragmentNavigator()?.pushFragment(
                            TwoFactorCodeFragment.newInstanceWithMethod(
                                twoFactorViewModel.confirmPasswordData_,
                                twoFactorViewModel.memberId,
                                twoFactorViewModel.method,
                                twoFactorViewModel.token
                            )
                        )
                    } else {
                        getFragmentNavigator()?.pushFragment(
                            TwoFactorCodeFragment.newInstanceForChange2FA(
                                state.data,
                                changeMethod,
                                binding?.passwordInput?.text.toString()
                            )
                        )
                    }
                } else if (state.data?.pageType == "twoFactorAuthMethods") {
                    val twoFa = Bundle().apply {
                        putString("two-factor-auth", "two-factor-auth")
                        putString("token", state.data?.token.orEmpty())
                        putString("password", binding?.passwordInput?.text.toString())
                        putSerializable("confirmPassword", state.data)

                    }
                    getFragmentNavigator()?.pushFragment(SelectMethodFragment.newInstance(twoFa))
                } else {
                    twoFactorViewModel.resetState()
                    twoFactorViewModel.setConfirmPasswordData(state.data)
                    getFragmentNavigator()?.pushFragment(TwoFactorCodeFragment.newInstance(state.data))
                }
            }
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.DismissEvent -> {
                showEmptyState()
            }
            else -> {
            }
        }
    }

    /**
     * Handles confirmPasswordVdLiveData_ from twoFactorViewModel. It mirrors observeLoadingState
     * except that Loading shows the progress bar.
     */
    private fun handleSecondaryState(state: Resource<ConfirmPasswordVD>?) {
        when (state) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                bindPasswordData(state.data)
            }
            is Resource.Error -> {
                hideLoading()
                showApiError(state.errorViewData)
            }
            is Resource.ErrorEvent -> {
                hideLoading()
                showErrorView(state.message)
            }

            is Resource.DismissEvent -> {
                showEmptyState()
            }
            else -> {
            }
        }
    }

    /**
     * The toolbar starts with a string-resource title, which bindPasswordData later replaces with
     * popupTitle. The arrow goes through the activity's back dispatcher, so back callbacks
     * registered there still run.
     */
    private fun setupToolbar() {
        binding?.let { frameBinding ->
            frameBinding.toolbar.apply {
                setupToolbarWithBackArrow(requireActivity())
                title = getString(R.string.confirm_password_title)
                setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * The message is shown on passwordLayout itself, and the form is kept visible.
     */
    override fun showErrorView(message: String?) {
        showPasswordError(message)
        binding?.containerConfirmPassword?.show()
    }

    private fun showPasswordError(errorMsg: String?) {
        binding?.apply {
            containerConfirmPassword.show()
            passwordLayout.error = errorMsg
        }
    }

    /**
     * Retry is turned off and the close button on before setData. Closing backs out of this
     * screen, the only way on from the error view. A null argument only reaches the superclass.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        apiErrorViewData?.apply {
            showRetry = false
            showCloseButton = true
            binding?.apiErrorView?.setErrorClickHandler(object: ApiErrorClickListener {
                override fun onCloseClick(view: View, error: APIErrorViewData) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

            })
            binding?.apiErrorView?.setData(this)
            binding?.apiErrorView?.show()
        }
    }

    /**
     * Runs the same initial request that onViewCreated already starts.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        handleInitialAction()
    }

    /**
     * "showProfileItemEditVerify" and "switch" load the screen through
     * twoFactorViewModel.loadPassword. Every other action type fetches it through
     * fetchPasswordTwoFactor with pendingAction. This set differs from the one submitPassword
     * checks.
     */
    private fun handleInitialAction() {
        val action = profileViewModel.actionViewData
        if (action?.actionType == "showProfileItemEditVerify" || action?.actionType=="switch") {
            twoFactorViewModel.loadPassword()
        }else profileViewModel.fetchPasswordTwoFactor(profileViewModel.pendingAction)
    }

    override fun layoutId(): Int = R.layout.confirm_password_profile

    override fun isFullScreen(): Boolean = true

    /**
     * Also used as the tag of the upgrade prompt dialog.
     */
    override fun tagName(): String = "ConfirmPasswordProfileFragment"

    companion object {
        /**
         * The caller's bundle should hold "action_to_profile" (ActionViewData),
         * "type_action_profile" and "change_method_2fa", which onCreate reads.
         */
        fun newInstance(arguments: Bundle): ConfirmPasswordProfileFragment = ConfirmPasswordProfileFragment().apply {
            setArguments(arguments)
        }
    }

    /**
     * Must run before onViewCreated, because handleInitialAction relies on actionViewData and
     * pendingAction set here. A wrong type under "action_to_profile" gives null, not a crash.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileViewModel.actionViewData = it.getSerializable("action_to_profile") as? ActionViewData
            profileViewModel.pendingAction = it.getString("type_action_profile")
            changeMethod=it.getString("change_method_2fa")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment manager adds the root view itself.
        binding = ConfirmPasswordProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Observers are registered before the initial request, so its first emission is not missed.
     * The binding gets the view model and lifecycle owner for layout expressions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        binding?.apply {
            viewModel = profileViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        handleInitialAction()
        setupToolbar()
        clearErrorOnTextChange()
    }

    /**
     * The body is empty, so the calls from observeLoadingState and handleState have no visible
     * effect.
     */
    fun showLoadingView() {
    }
}
