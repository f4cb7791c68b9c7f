/*
 * Runs the password step of sign-in. In onCreate it reads a serialized authenticated-user record
 * and a dismissible-screen string from the arguments and hands the record to the view model;
 * onViewCreated then reads that record back for the title, subtitle and password toggle, so
 * onCreate must come first. Every password edit goes to the view model, and the user's actions
 * come back as navigation events. The fragment handles each event by calling the view model,
 * submitting the sign-in or moving to another screen. The pageType of the sign-in result picks the
 * next step. Errors from two streams show either in the API error view or as the password field's
 * error text.
 */
package com.sollatra.au.globalmembershipmodule.ui.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.viewModel.observeStateType
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings
import au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import databinding.SignInPasswordBinding
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.event.EventObserver
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import app.extensions.showToast
import di.ServiceLocator
import di.getGlobalMembershipService
import au.com.sollatra.R
import signin.actions.SignInActions
import app.logging2.SignInRequestViewModel
import resource.ErrorEvent
import resource.Resource

class SignInPasswordFragment : Hilt_SignInPasswordFragment() {

    companion object {
        /**
         * The bundle is expected to hold the keys "AuthenticateUserData" and "DismissibleScreen",
         * which onCreate reads.
         */
        fun newInstance(args: Bundle): SignInPasswordFragment = SignInPasswordFragment().apply {
            arguments = args
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it lives across view recreation and is the same
     * instance bound into the layout.
     */
    val viewModel: SignInRequestViewModel by viewModels()
    /**
     * Comes from the arguments and is passed unchanged to submitSignIn when the user signs in.
     */
    private var dismissibleScreen: String? = null
    /**
     * Set in onCreateView; every later access uses safe calls, so a missing binding turns those
     * calls into no-ops.
     */
    private var binding: SignInPasswordBinding? = null

    override fun layoutId() = R.layout.sign_in_password

    override fun isFullScreen() = true

    override fun tagName(): String = "SignInPasswordFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The as? cast gives null when the key is absent or holds another type, so the view
            // model receives null instead of throwing.
            viewModel.setAuthenticatedUser(it.getSerializable("AuthenticateUserData") as? SucceedAuthenticateUserViewData)
            dismissibleScreen = it.getString("DismissibleScreen")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val component = SignInPasswordBinding.inflate(
            inflater,
            container,
            false
        )
        binding = component
        return component?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The layout gets the view model itself plus the title and subtitle copied once from
            // the authenticated-user data.
            viewModel = this@SignInPasswordFragment.viewModel
            title = this@SignInPasswordFragment.viewModel.succeedAuthenticateUserData?.title
            subtitle = this@SignInPasswordFragment.viewModel.succeedAuthenticateUserData?.subtitle
        }
        setupInputs()
        bindObservers()
    }

    private fun bindObservers() {
        // Some events only call back into the view model (forgot-password click, sign-in click,
        // empty action), while others leave the screen or submit.
        viewModel.observeNavigationEvents(viewLifecycleOwner, EventObserver { navigationEvent ->
            when (navigationEvent) {
                is SignInActions.HandleForgotPasswordClickAction -> viewModel.handleForgotPasswordClick(
                    navigationEvent.action
                )

                is SignInActions.HandleSignInButtonClickAction -> viewModel.onSignInClicked()

                is SignInActions.OpenForgotPasswordViewAction -> {
                    // The keyboard is hidden before the next screen is pushed so it does not stay
                    // open over it.
                    activity?.hideKeyboard()
                    navigateToSelectMethod(viewModel.succeedAuthenticateUserData)
                }

                is SignInActions.SignInUserAction -> {
                    activity?.hideKeyboard()
                    viewModel.submitSignIn(dismissibleScreen)
                }

                is SignInActions.EmptyAction -> viewModel.onEmptyAction()

                is SignInActions.GoToNextScreenAction -> {
                    // The upgrade prompt dialog is shown on top when settings are present, and the
                    // pageType branch below still runs as well.
                    navigationEvent.signInResponseData?.upgradePromptScreenSetting?.let {
                        val dialog = UpgradePromptDialogFragment.newInstance(UpgradePromptSettings(it.title, it.message, it.upgradeButton?.action?.url))
                        dialog.show(parentFragmentManager, "UpgradePromptDialogFragment")
                    }
                    // A pageType that matches no branch, null included, leaves the user on this
                    // screen.
                    when (navigationEvent.signInResponseData?.pageType) {
                        "securityCodeScreen" -> {
                            getFragmentNavigator()?.pushFragment(
                                TwoFactorCodeFragment.newInstanceWithSignIn(
                                    navigationEvent.signInResponseData,
                                    viewModel.signInRequest
                                )
                            )
                        }

                        "userModel" -> {
                            // The session is saved before the activity is finished, so the caller
                            // sees a stored session with RESULT_OK.
                            navigationEvent.signInResponseData?.let { context?.getGlobalMembershipService()?.saveUserSession(it.token, it.memberId, it.trackingId, it.email) }
                            // When another activity hosts the fragment, the session is still saved
                            // but nothing is finished or returned.
                            if (activity is GlobalMembershipActivity) {
                                activity?.setResult(Activity.RESULT_OK, Intent())
                                activity?.finish()
                            }
                        }

                        "userModelAndVerifyPhoneNumber" ->
                            {
                                // The first argument is "<clientSecret>/<path>": clientSecret
                                // "abc" and path "verify" give "abc/verify", and a missing path
                                // leaves "abc/".
                                getFragmentNavigator()?.pushFragment(
                                    PhoneNumberFragment.newInstance(
                                        "${context?.let { context -> ServiceLocator.getMembershipConfig(context)?.clientSecret }}/${navigationEvent.signInResponseData?.actionMembershipVD?.path.orEmpty()}",
                                        PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                                    )
                                )
                            }
                    }
                }
            }
        })

        // A success result is cast to ConfirmPasswordTwoFactorVD and stored. ErrorMessage becomes
        // a toast. Any other state is ignored.
        viewModel.stateLiveData.observeWithLogging(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> viewModel.setConfirmPasswordData(it.data as ConfirmPasswordTwoFactorVD?)
                is Resource.Error -> showApiError(it.errorViewData)
                is Resource.Loading -> viewModel.handleLoading()
                is Resource.ErrorMessage -> context?.showToast(it.message)
                else -> {}
            }
        }

        // Default clears the field error, error shows its message under the field, and loading
        // triggers a retry.
        viewModel.errorEvents.observeStateType(
            lifecycleOwner = viewLifecycleOwner,
            onDefault = { clearError(it) },
            onError = { handleErrorState(it) },
            onLoading = { handleRetry(it) }
        )
    }

    private fun clearError(onClean: ErrorEvent?) {
        showPasswordError(null)
    }

    private fun setupInputs() {
        // The toggle is on only when passwordToggleEnabled is true; null or false turns it off.
        binding?.passwordLayout?.isPasswordVisibilityToggleEnabled =
            viewModel.succeedAuthenticateUserData?.passwordToggleEnabled.isNotNullOrFalse()
        setupToolbar()
        binding?.passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit is forwarded, and clearing the field sends an empty string.
                viewModel.onPasswordChanged(s.toString())
            }
        })
    }

    private fun setupToolbar() {
        binding?.toolbar?.let {
            // The top inset padding keeps the full-screen toolbar below the status bar.
            it.applyTopInsetPadding()
            activity?.let { activity ->
                activity.setupToolbar(true, String.emptyString(), it)
            }
        }
    }

    private fun navigateToSelectMethod(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData?) {
        val args = Bundle()
        // Only the tracking id is passed on, and it is null when no authenticated-user data was
        // given.
        args.putString("TrackingId", succeedAuthenticateUserDataView?.trackingId)
        val newInstance = SelectMethodFragment.newInstance(args)
        getFragmentNavigator()?.pushFragment(newInstance)
    }

    private fun handleErrorState(onError: ErrorEvent?) {
        context?.let {
            showPasswordError(onError?.message)
        }
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        apiErrorViewData?.apply {
            // The retry button is hidden and dismiss is shown, so the retry handler below only
            // fires if the view shows retry anyway.
            isRetryVisible = false
            isDismissVisible = true
            binding?.apiErrorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onRetryClick(view: View, error: APIErrorViewData) {
                    viewModel.RetryAction().execute()
                }
            })
            binding?.apiErrorView?.setData(apiErrorViewData)
        }
    }

    override fun showErrorView(message: String?) {}

    /**
     * Asks the view model to retry and clears the field error so the old message is gone during
     * the new attempt.
     */
    private fun handleRetry(onError: ErrorEvent?) {
        viewModel.retry()
        showPasswordError(null)
    }


    private fun showPasswordError(value: String?) {
        // Passing null removes the error text from the password layout.
        binding?.passwordLayout?.error = value
    }
}
