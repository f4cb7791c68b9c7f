/*
 * Runs the email step of sign-in, driven by SignInEmailViewModel. onCreate starts the fetch, and
 * onViewCreated binds the view, then registers observers and the submit click. Typed text is
 * pushed into the view model. Its view data, sign-up data, auth results and loading state come
 * back through LiveData observers. SignInAction events either navigate, start authentication or
 * show the failure dialog. The binding exists only between onViewCreated and onDestroyView, so
 * every view access uses safe calls and does nothing outside that window.
 */
package com.sollatra.au.globalmembershipmodule.ui.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import auth.signin.action.SignInAction
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.viewModel.observeResource
import au.com.sollatra.basemodule.util.viewModel.observeStateType
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.R
import com.sollatra.au.globalmembership.databinding.FragmentEmailBinding
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel
import com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragment
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment
import com.sollatra.au.globalmembershipmodule.util.setupToolbar
import com.sollatra.au.globalmembershipmodule.util.showAlertDialog
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import errorview.ApiErrorClickListener
import app.events2.EventObserver2 as EventObserver
import com.sollatra.torq_android_shared.utils.emptyString
import extensions.hide
import au.com.sollatra.basemodule.extensions.hideKeyboard
import extensions.show
import extensions.showLoadingIndicator
import resource.Resource
import resource.ErrorEvent
import signinviewdata.AuthenticateUserViewData as AuthResult
import signinviewdata.SignInEmailViewData as GlobalMembershipServices

/**
 * Shows the email entry screen and hands its results on to the sign-up or password fragments
 * through the fragment navigator.
 */
@Instrumented
@AndroidEntryPoint
class SignInEmailFragment : Hilt_SignInEmailFragment() {

    companion object {

        /**
         * Create the fragment with the dismissible screen value.
         *
         * @param dismissibleSignIn the dismissible screen value
         */
        fun newInstance(dismissibleSignIn: String?): SignInEmailFragment {
            val bundle = Bundle()
            val fragment = SignInEmailFragment()
            // The value is stored as given, null included, and navigateToSignInPassword reads it
            // back under the same key to forward it.
            bundle.putString("DismissibleScreen", dismissibleSignIn)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment rather than its view, so the fetched state survives the view being
     * destroyed and recreated.
     */
    val viewModel: SignInEmailViewModel by viewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views once they
     * are gone; late callbacks then reach no view.
     */
    private var binding: FragmentEmailBinding? = null

    // region Private helpers
    private fun bindData(data: GlobalMembershipServices) {
        // Hide Loader
        binding?.pbSignInEmail?.hide()
        // Title, description, button label and input hint all come from the fetched view data, not
        // from layout resources.
        binding?.signEmailTitleTextView?.text = data.title
        binding?.signEmailDescriptionTextView?.text = data.description
        binding?.siginEmailSubmitButton?.text = data.label
        binding?.emailInputLayout?.hint = data.hint
    }

    /**
     * Exists only so CloseAction has a branch target in handleNavigationEvent.
     */
    private fun handleEmptyAction() { //  this is to handle all other actions to be ignored
        // no action
    }

    private fun bindObservers() {
        // Every edit sends the whole current text to the view model, so it always holds the latest
        // email.
        binding?.edtEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })
        // All observers use viewLifecycleOwner, so they are removed with the view and registered
        // again on the next onViewCreated.
        viewModel.getSignInEmailViewDataLiveData().observeResource(viewLifecycleOwner,
            onSuccess = {
                this.handleContentLoaded(it)
            },
            onError = { this.handleSignInError(it) },
        )
        viewModel.getSignUpViewDataEventsLiveData().observeResource(viewLifecycleOwner,
            onSuccess = {
                this.handleSignUpEvent(it)
            },
            onError = {
                this.handleSignUpError(it)
            },
        )
        viewModel.observeEvents(viewLifecycleOwner, EventObserver<SignInAction> { event ->
            this.handleNavigationEvent(event)
        })
        // Default and success states both clear the field error; only the error state shows a
        // message, taken from the ErrorEvent.
        viewModel.getViewStateLiveData().observeStateType(
            viewLifecycleOwner,
            onDefault = { this.clearEmailError(it) },
            onError = { this.setEmailErrorFromResource(it) },
            onSuccess = { this.resetEmailError(it) },
        )
        viewModel.getAuthenticateUserDataLiveData().observeResource(viewLifecycleOwner,
            onSuccess = {
                this.handleAuthResult(it)
            },
            onError = { this.handleErrorEvent(it) },
        )
        // The loading callback shows the progress bar and hides the input, and the non-prominent
        // one does the reverse, whatever the handler names say.
        viewModel.observeState(viewLifecycleOwner,
            onLoading = { this.showContent(it) },
            onNonProminentLoading = { this.hideContent(it) },
        )
    }

    /**
     * SignUpViewData travels as a Serializable under "CreateSignUpData" with the email under
     * "EmailUser"; if no navigator is available, nothing is pushed.
     */
    private fun navigateToSignUp(createAccountDataDataView: SignUpViewData, email: String) {
        val bundle = Bundle()
        val fragment: SignUpFragment
        bundle.putSerializable("CreateSignUpData", createAccountDataDataView)
        bundle.putString("EmailUser", email)
        fragment = SignUpFragment.newInstance(bundle)
        getFragmentNavigator()?.pushFragment(fragment)
    }

    private fun navigateToSignInPassword(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) {
        val bundle = Bundle()
        val fragment: SignInPasswordFragment
        bundle.putSerializable(
            "AuthenticateUserData",
            succeedAuthenticateUserDataView,
        )
        // Forwards the dismissible value this fragment received in newInstance, so the password
        // screen gets the same setting.
        bundle.putString(
            "DismissibleScreen",
            arguments?.getString("DismissibleScreen"),
        )
        fragment = SignInPasswordFragment.newInstance(bundle)
        getFragmentNavigator()?.pushFragment(fragment)
    }

    /**
     * The toolbar is set up with an empty title, and only when both the binding and the host
     * activity exist.
     */
    private fun setupToolbar() {
        setHasOptionsMenu(true)
        binding?.topToolbar?.applyTopInsetPadding()
        binding?.topToolbar?.let {
            activity?.let { activity ->
                activity.setupToolbar(true, String.emptyString(), it)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.siginEmailSubmitButton?.let { button ->
            button.setOnClickListener { view ->
                this.onSubmitClick(view)
            }
        }
    }

    private fun initViewModel() {
        // Called from onCreate, so it runs once per fragment instance rather than on every view
        // recreation; observers attached later in onViewCreated receive the result.
        viewModel.fetch()
    }

    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int = R.layout.membership_fragment_email

    /**
     * The base handling runs first, even for null, and the null case stops there. Otherwise the
     * bottom action dismisses the error instead of navigating back, and retry fetches again and
     * shows loading.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        if (apiErrorViewData == null) return
        apiErrorViewData.shouldNavigateBackOnBottomAction = false
        apiErrorViewData.shouldDismissOnBottomAction = true
        binding?.error?.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onRetryClick(
                view: View,
                error: APIErrorViewData,
            ) {
                viewModel.fetch()
                showLoading()
            }
        })
        binding?.error?.setData(apiErrorViewData)
    }

    /**
     * Used after a retry: the input stays visible while the progress indicator runs.
     */
    private fun showLoading() {
        // Show Content
        binding?.emailInputContainer?.show()

        // Show Loading
        binding?.pbSignInEmail?.showLoadingIndicator()
    }

    /**
     * The data is cast to SignInEmailViewData under its alias, so any other type throws
     * ClassCastException. Tracking data is updated before it is tracked, then the texts are bound
     * and the view model rebound.
     */
    private fun handleContentLoaded(state: Resource.Success<*>) {
        viewModel.tracker.updateTrackingData((state.data as GlobalMembershipServices).trackingData)
        viewModel.tracker.track((state.data as GlobalMembershipServices).trackingData)
        bindData((state.data as GlobalMembershipServices))
        binding?.data = viewModel
        viewModel.showAuthenticateUserLoading()
    }

    private fun showContent(state: Resource.ProminentLoading<*>) {
        binding?.pbSignInEmail?.show()
        binding?.emailInputContainer?.hide()
    }

    private fun hideContent(state: Resource.Loading<*>) {
        binding?.pbSignInEmail?.hide()
        binding?.emailInputContainer?.show()
    }

    private fun handleErrorEvent(state: Resource.Error<*>) {
        showApiError(state.errorViewData)
    }

    /**
     * Failure to load the screen data shows the API error view, then makes the same view model
     * call as the success paths.
     */
    private fun handleSignInError(state: Resource.Error<*>) {
        showApiError(state.errorViewData)
        viewModel.showAuthenticateUserLoading()
    }

    /**
     * Tracks the sign-up button action, if present, before passing the sign-up data back to the
     * view model.
     */
    private fun handleSignUpEvent(state: Resource.Success<*>) {
        viewModel.tracker.track((state.data as SignUpViewData).button?.action?.trackingViewData)
        viewModel.showSignUpDataView(state.data as SignUpViewData)
        viewModel.showAuthenticateUserLoading()
    }

    private fun handleSignUpError(state: Resource.Error<*>) {
        showApiError(state.errorViewData)
        viewModel.showAuthenticateUserLoading()
    }

    /**
     * Dispatch table for one-off view model events: two branches navigate, one starts
     * authentication with its request data, one opens the failure dialog, Close is ignored and
     * Dismiss resets the view state.
     */
    private fun handleNavigationEvent(state: SignInAction) {
        when (state) {
            is SignInAction.SignUpCreateAction -> this.navigateToSignUp(
                (state).signUpViewData,
                state.email,
            )
            is SignInAction.GoToSignInPasswordFragmentAction -> this.navigateToSignInPassword(
                state.succeedAuthenticateUserDataView,
            )
            is SignInAction.AuthenticateUserAction -> this.viewModel.authenticateUser(
                state.requestData,
            )
            is SignInAction.CreateAccountDialog -> this.showAuthFailure(
                state.failedAuthenticateUserViewData,
            )
            is SignInAction.CloseAction -> this.handleEmptyAction()
            // DismissAction is matched by equality because it is a single object, not by type.
            SignInAction.DismissAction -> viewModel.resetViewState()
        }
    }

    private fun clearEmailError(state: ErrorEvent?) {
        setEmailError(null)
    }

    private fun setEmailErrorFromResource(state: ErrorEvent?) {
        setEmailError(state?.message)
    }

    private fun resetEmailError(state: ErrorEvent?) {
        setEmailError(null)
    }

    private fun setEmailError(value: String?) {
        binding?.emailInputLayout?.error = value
    }

    /**
     * If the result is non-null and succeeded, it is cast to SucceedAuthenticateUserViewData;
     * otherwise it is cast to the failed type. For example, succeeded = false goes to
     * showFailedAuthenticateUserView. The stored auth data is cleared after either branch.
     */
    private fun handleAuthResult(it: Resource.Success<*>) {
        (it.data as AuthResult?)?.takeIf { result -> result.succeeded }
            ?.let { data ->
                viewModel.showSucceedAuthenticateUserView(
                    (data as SucceedAuthenticateUserViewData),
                )
            }
            ?: run {
                viewModel.showFailedAuthenticateUserView(
                    (it.data as FailedAuthenticateUserViewData),
                )
            }
        viewModel.showAuthenticateUserLoading()
        viewModel.clearAuthenticateUserData()
    }

    /**
     * Uses its own Tracker rather than the view model's. The dialog only appears when a context
     * exists, but the screen tracking at the end runs either way.
     */
    private fun showAuthFailure(failedAuthenticateUserDataView: FailedAuthenticateUserViewData) {
        val tracker = Tracker()
        this.context?.let {
            showAlertDialog(
                it,
                failedAuthenticateUserDataView.title,
                failedAuthenticateUserDataView.message,
                failedAuthenticateUserDataView.primaryButtonText,
                failedAuthenticateUserDataView.secondaryButtonText,
                { // primary click
                    // Primary button: tracks its action, then asks the view model to post the
                    // sign-up event.
                    tracker.track(
                        failedAuthenticateUserDataView.primaryButton?.action?.trackingViewData,
                    )
                    viewModel.postSignUpEvent()
                },
                { // secondary click
                    // Secondary button: tracks its action, then calls showSignUpEvent.
                    tracker.track(
                        failedAuthenticateUserDataView.secondaryButton?.action?.trackingViewData,
                    )
                    viewModel.showSignUpEvent()
                },
            )
        }?.show()
        // Loads the dialog's tracking data into this tracker, then tracks the resulting current
        // view data.
        tracker.updateTrackingData(failedAuthenticateUserDataView.trackingData)
        tracker.track(tracker.currentViewData())
    }

    /**
     * The keyboard is hidden and the button tracked before the view model is asked to continue,
     * which then answers through the observed events.
     */
    private fun onSubmitClick(view: View) {
        view.hideKeyboard()
        viewModel.trackSelectedButton()
        viewModel.showSignUpView()
    }

    // endregion

    // region Overrides

    override fun showErrorView(message: String?) = Unit

    override fun tagName(): String = "SignInEmailFragment"

    /**
     * The binding must be set before the toolbar, observers and click listener are set up, since
     * each reads it through safe calls and would silently do nothing otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentEmailBinding.bind(view)
        binding?.data = viewModel
        setupToolbar()
        this.bindObservers()
        this.setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; the observers end with the view lifecycle on their own.
        this.binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    // endregion
}
