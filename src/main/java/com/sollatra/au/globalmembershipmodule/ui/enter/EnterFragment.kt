/*
 * Shows the membership entry screen and runs its Facebook, Google and email sign-in flows.
 * EnterViewModel loads the screen data and emits events and sign-in states, and the fragment
 * observes all three streams. A chosen sign-in method comes back as an EnterEvent that starts the
 * matching provider flow. Each provider's result is handed back to the view model, and a non-null
 * SignInViewData closes a GlobalMembershipActivity host with RESULT_OK. The companion's
 * memberDriver is written in onViewCreated and read when the email screen is pushed.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.events2.EventObserver2
import app.extensions.applyTitleFont
import app.extensions.empty
import app.extensions.hide
import app.extensions.setupToolbarWithTitle
import app.extensions.show
import app.extensions.showToast
import app.links.HtmlLinkUtils
import app.theme3.ThemeState
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.newrelic.agent.android.instrumentation.Instrumented
import facebook.login.FacebookLoginHelper
import fj0.GoogleManager
import au.com.sollatra.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import resource.Resource
import databinding.FragmentEnterBinding
import org.json.JSONObject
import com.sollatra.au.globalmembershipmodule.ui.enter.model.FacebookLoginResult
import di.getGlobalMembershipService
import storage.EnvironmentStore
import com.klinker.android.link_builder.applyLinks

/**
 * Hosts the list of sign-in methods and also acts as the callback target for the adapter, the
 * Facebook login and Graph request, and Google sign-in.
 */
@Instrumented
class EnterFragment :
    Hilt_EnterFragment(),
    EnterAdapter.Listener,
    FacebookLoginHelper,
    FacebookCallback<LoginResult>,
    GraphRequest.GraphJSONObjectCallback,
    GoogleManager {

    /**
     * memberDriver lives in the companion, so every EnterFragment instance shares it, and the last
     * onViewCreated to run sets its value.
     */
    companion object {
        private var memberDriver: String? = null
        /**
         * The argument keys written here must match the keys onViewCreated reads back, or that
         * screen falls back to false or null values.
         */
        fun newInstance(
            memberDriver: String = String.empty(),
            isVisibleOnBack: Boolean = true,
            isVisibleClose: Boolean = true
        ): EnterFragment {
            val fragment = EnterFragment()
            val b = Bundle()
            b.putBoolean("visibleOnBack", isVisibleOnBack)
            b.putBoolean("showDismissibleSignIn", isVisibleClose)
            b.putString("memberDriver", memberDriver)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment, so its states are lost when the fragment is
     * destroyed.
     */
    val viewModel: EnterViewModel by viewModels()
    private var binding: FragmentEnterBinding? = null
    lateinit var enterAdapter: EnterAdapter
    @JvmField
    var callbackManager: CallbackManager? = null
    override fun getCallbackManager(): CallbackManager? = callbackManager
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Set by onSuccess so that onCompleted can attach it to the profile built from the Graph
     * response.
     */
    var accessToken: AccessToken? = null

    private fun observeViewModel() {
        // Events are wrapped in EventObserver2, while enter data and sign-in states come as plain
        // Resource updates.
        viewModel.observeEvents(this, EventObserver2 { handleAction(it) })
        viewModel.observeEnterData(this) { handleSignInState(it) }
        viewModel.observeSignIn(this) { handleLoginState(it) }
    }

    private fun handleAction(action: EnterEvent) {
        when (action) {
            is EnterEvent.FacebookLogin -> startFacebookLogin()
            is EnterEvent.GoogleLogin -> startGoogleSignIn()
            is EnterEvent.EmailLogin -> launchEmailSignIn()
        }
    }

    private fun handleSignInState(state: Resource<EnterViewData>) {
        when (state) {
            is Resource.Loading -> viewModel.resetStates()
            is Resource.Success<EnterViewData> -> {
                // The same screen name is used both for the screen view and for the tracked event.
                viewModel.tracker.trackScreen(state.data.screenName)
                viewModel.tracker.trackEvent(state.data.screenName)
                bindEnterData(state.data)
                viewModel.setSuccessState()
            }
            is Resource.Error -> {
                showApiError(state.error)
                viewModel.setErrorState()
            }
            else -> {}
        }
    }

    private fun handleLoginState(state: Resource<SignInViewData?>) {
        when (state) {
            is Resource.Success<SignInViewData?> -> {
                // A success with no data counts as a failure and shows the generic error toast.
                if (state.data != null) {
                    // Only a GlobalMembershipActivity host is finished with RESULT_OK and an empty
                    // intent; any other host stays open.
                    if (activity is GlobalMembershipActivity) {
                        val intent = Intent()
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                } else {
                    context?.showToast(resources.getString(R.string.genericErrorMessage))
                }
            }

            is Resource.Error -> {
                viewModel.setErrorState()
                activity?.showToast(getString(R.string.genericErrorMessage))
                showApiError(state.error)
            }

            is Resource.Loading -> viewModel.setLoadingState(false)
            is Resource.Complete -> viewModel.setSuccessState()
            else -> {}
        }
    }

    private fun startFacebookLogin() {
        // When no callback manager was provided in onAttach, the sign-in state is cleared so the
        // screen does not stay stuck in progress.
        if (callbackManager != null) {
            binding?.loginButton?.let {
                setupLoginButton(it, this)
            }
            val loginManager = LoginManager.getInstance()
            // The outcome arrives through onActivityResult, is forwarded to callbackManager, and
            // then reaches onSuccess, onCancel or onError.
            loginManager.logInWithReadPermissions(
                this@EnterFragment, callbackManager!!,
                listOf(*getReadPermissions())
            )
        } else {
            viewModel.clearSignInState()
            context?.showToast("Not configured for this application yet", Toast.LENGTH_SHORT)
        }
    }

    private fun startGoogleSignIn() {
        googleSignInClient?.let {
            // Signing out first keeps the next sign-in intent from silently reusing the previously
            // chosen Google account.
            it.signOut()
            val signInIntent = it.signInIntent
            if (signInIntent != null) {
                // Request code 3001 must match the branch in onActivityResult, or the Google
                // result is never handled.
                startActivityForResult(signInIntent, 3001)
            }
        } ?: run {
            viewModel.clearSignInState()
            context?.showToast("Not configured for this application yet", Toast.LENGTH_SHORT)
        }
    }

    private fun launchEmailSignIn() {
        getFragmentNavigator()?.pushFragment(
            SignInEmailFragment.newInstance(memberDriver)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the Facebook callback manager before the Google request code is
        // checked, so both flows can share this method.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // handleSignInResult is not defined in this class and comes from a
                        // supertype.
                        handleSignInResult(
                            GoogleSignIn.getSignedInAccountFromIntent(
                                data
                            )
                        )
                    }

                    // Result codes other than OK and CANCELED are ignored and leave the sign-in
                    // state as it is.
                    Activity.RESULT_CANCELED -> {
                        viewModel.clearSignInState()
                        activity?.showToast(getString(R.string.genericErrorMessage), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    private fun saveLoginTimestamp() {
        // The timestamp has minute precision in the device's default zone, and each call also
        // raises the stored login count.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId())
        format.timeZone = tz
        val timeStamp = format.format(Date())
        EnvironmentStore.setLoginTimestamp(timeStamp)
        incrementLoginCount()
    }

    private fun submitFacebookLoginResult(userLogin: FacebookLoginResult) {
        viewModel.onFacebookLogin(userLogin)
    }

    private fun signInWithGoogleAccount(account: GoogleSignInAccount?) {
        // Requires a non-null account that has an email, because the !! throws otherwise; the
        // token arrives asynchronously before onGoogleLogin runs.
        this.requestToken(account?.email!!, object : GoogleManager.TokenListener {
            override fun onToken(token: String) {
                viewModel.onGoogleLogin(account, token)
            }
        })
    }

    private fun incrementLoginCount() {
        val loginCount = EnvironmentStore.getLoginCount()
        // A missing or blank count starts at "1", and a stored "4" becomes "5"; the stored value
        // must parse as an Int.
        if (!loginCount.isNullOrBlank()) {
            EnvironmentStore.setLoginCount((loginCount.toInt() + 1).toString())
        } else {
            EnvironmentStore.setLoginCount("1")
        }
    }

    private fun bindEnterData(enterViewData: EnterViewData) {
        binding?.viewModel = viewModel
        val layoutManager = WrapContentLinearLayoutManager(
            requireActivity(), RecyclerView.VERTICAL,
            false
        )
        binding?.signInMethodsList?.layoutManager = layoutManager
        // A new adapter is created on each successful load, replacing any earlier list.
        enterAdapter = EnterAdapter(this@EnterFragment)
        // Apple sign-in methods are left out of the list
        enterViewData.signInMethods?.filterNot { signInMethod ->
            signInMethod.actionViewData?.actionType?.contains("signInApple") == true
        }?.let {
            enterAdapter.setItems(it)
            binding?.signInMethodsList?.adapter = enterAdapter
        }
        // The replace turns the sequence "</p<" into a proper closing tag before parsing, and
        // paragraph breaks become single line breaks.
        binding?.descriptionText?.text = Html.fromHtml(
            enterViewData.description.orEmpty().replace("</p<", "</p>"), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )
        // Links are parsed from the raw HTML description and applied after the text is set, so
        // they target the rendered text.
        enterViewData.description?.let { description ->
            binding?.descriptionText?.applyLinks(
                HtmlLinkUtils.buildResultItems(
                    HtmlLinkUtils.parseLinks(description), requireContext()
                )
            )
        }
    }

    private fun setLogo() {
        // If the theme supplies no logo drawable, the logo view is hidden.
        ThemeState.getLogoDrawableId()?.let {
            binding?.logoImage?.setImageResource(it)
        } ?: run {
            binding?.logoImage?.hide()
        }
    }

    private fun setupToolbar(isVisibleOnBack: Boolean, isVisibleCloseIcon: Boolean) {
        binding?.toolbarContainer?.applyTopInsetPadding()
        // With a back arrow shown, the close button is left in its layout state; otherwise the
        // close button is shown or hidden by the second flag.
        if (isVisibleOnBack) {
            setHasOptionsMenu(true)
            binding?.toolbar?.applyTitleFont(requireActivity())
            binding?.toolbar?.setNavigationIcon(R.drawable.tq_ic_arrow_left)
            binding?.toolbar?.setupToolbarWithTitle(requireActivity())
        } else binding?.closeButton?.let { closeButton ->
            if (isVisibleCloseIcon) {
                with(closeButton) {
                    show()
                    setOnClickListener {
                        onCloseClicked(it)
                    }
                }
            } else {
                closeButton.hide()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        // Closing resets the membership session, records the login timestamp and count, and then
        // finishes the host activity without setting a result.
        context?.let {
            it.getGlobalMembershipService()?.resetSession()
        }
        saveLoginTimestamp()
        activity?.finish()
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        super.showApiError(apiErrorViewData)
        // A null error is passed only to the super call. A non-null error hides retry, shows
        // dismiss, and sends back clicks to the activity's back dispatcher.
        if (apiErrorViewData != null) {
            apiErrorViewData.isRetryVisible = false
            apiErrorViewData.isDismissVisible = true
            binding?.errorView?.setErrorClickHandler(object : ApiErrorClickListener {
                override fun onBackClicked(view: View, error: APIErrorViewData) {
                    // The isAdded check keeps requireActivity from throwing when the click arrives
                    // after the fragment has been detached.
                    if (isAdded) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
            binding?.errorView?.setData(apiErrorViewData)
        }
    }

    override fun layoutId() = R.layout.membership_fragment_enter

    override fun tagName(): String {
        return "EnterFragment"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onActionSelected(actionItemSelected: ActionGlobalMembershipVD) {
        viewModel.onActionSelected(actionItemSelected)
    }

    override fun onSignInSuccess(account: GoogleSignInAccount) {
        signInWithGoogleAccount(account)
    }

    override fun onSignInError(message: String) {
        viewModel.clearSignInState()
        activity?.showToast(getString(R.string.genericErrorMessage), Toast.LENGTH_SHORT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both clients come from AppContext at attach time, so they are ready before onViewCreated
        // starts any event flow. A ClassCastException here is rethrown with the context's
        // description in its message.
        try {
            googleSignInClient = AppContext.SessionAuth.getGoogleSignInClient()
            this.callbackManager = AppContext.callbackManager
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString()
                        + " must implement onViewSelected"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEnterBinding.bind(view)
        binding?.viewModel = viewModel
        // getBoolean returns false for a missing key, and a null arguments bundle yields null
        // before isNotNullOrFalse is applied.
        val isVisibleOnBack = arguments?.getBoolean("visibleOnBack").isNotNullOrFalse()
        val isVisibleClose = arguments?.getBoolean("showDismissibleSignIn").isNotNullOrFalse()
        memberDriver = arguments?.getString("memberDriver")
        setupToolbar(isVisibleOnBack, isVisibleClose)
        setLogo()
        // The observers are attached before loadEnterData runs, so its Loading, Success and Error
        // states reach handleSignInState.
        observeViewModel()
        viewModel.loadEnterData()
    }

    override fun onCancel() {
        viewModel.clearSignInState()
        // Cancellation and errors both clear the sign-in state; errors show the exception's own
        // message in the toast.
        activity?.showToast("Facebook login cancelled", Toast.LENGTH_SHORT)
    }

    override fun onError(exception: FacebookException) {
        viewModel.clearSignInState()
        activity?.showToast(exception.message, Toast.LENGTH_SHORT)
    }

    override fun onSuccess(result: LoginResult) {
        accessToken = result.accessToken
        // This fragment is passed as the Graph JSON callback, so the profile response comes back
        // in onCompleted.
        fetchUserProfile(result, this@EnterFragment)
    }

    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        try {
            // A null object or a parsing failure falls into the catch, which clears the sign-in
            // state and shows the generic error.
            val userLogin = FacebookLoginResult().fromGraphJson(`object`!!, accessToken)
            submitFacebookLoginResult(userLogin)
        } catch (e: Exception) {
            viewModel.clearSignInState()
            activity?.showToast(getString(R.string.genericErrorMessage))
        }
    }

    override fun showErrorView(message: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled on every creation, and setupToolbar enables it again when
        // the back arrow is shown.
        setHasOptionsMenu(true)
    }
}
