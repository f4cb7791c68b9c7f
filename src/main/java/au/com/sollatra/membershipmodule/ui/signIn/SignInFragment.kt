/*
 * Presents an email-and-password sign-in form with optional Facebook and Google sign-in, and
 * finishes the hosting activity once any of these routes succeeds. Button clicks either validate
 * the two fields and call the view model, or start a social SDK flow. Those flows return through
 * onActivityResult, the Facebook callbacks and the Google token request, and each ends in a
 * SignInViewModel call. observeViewModel subscribes to the view model's four state streams, and
 * their LOADING, SUCCESS and ERROR statuses drive form enabling, loading indicators, toasts and
 * the final finish(). onViewCreated wires the listeners before it creates the view model, but
 * handlers only read signInViewModel when clicked, after it has been assigned.
 */
package au.com.sollatra.membershipmodule.ui.signIn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.extensions.closeKeyboard
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.hide
import au.com.sollatra.basemodule.extensions.hideKeyboard
import au.com.sollatra.basemodule.extensions.observeLiveData
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.basemodule.util.facebook.FacebookUserInfo
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.resource.ResourceStatus.ERROR
import au.com.sollatra.basemodule.util.resource.ResourceStatus.LOADING
import au.com.sollatra.basemodule.util.resource.ResourceStatus.SUCCESS
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
import au.com.sollatra.membershipmodule.ui.SocialLoginHost
import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment
import au.com.sollatra.membershipmodule.ui.forgotPassword.ForgotPasswordFragment
import au.com.sollatra.membershipmodule.ui.signIn.model.SignInResult
import au.com.sollatra.membershipmodule.ui.google.model.GoogleSignInResult
import au.com.sollatra.membershipmodule.ui.socialtoken.model.SocialTokenDataView
import au.com.sollatra.membershipmodule.R
import app.membership.shared.core.MembershipInjector
import au.com.sollatra.membershipmodule.databinding.LoginSignInBinding as FragmentLoginSigninBinding
import au.com.sollatra.membershipmodule.signin.SignInViewModel
import app.module.membership.core.social.google.GoogleTokenFetcher
import app.auth.forgotpassword.ForgotPasswordResponse as ForgotPasswordResult
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import javax.inject.Inject
import org.json.JSONObject

/**
 * Acts as the Facebook login callback, the Graph user-info callback, the social-login host and the
 * Google token fetcher, so the SDKs and the base fragment call straight back into this instance.
 */
class SignInFragment : BaseMembershipFragment(),
        FacebookCallback<LoginResult>,
        GraphRequest.GraphJSONObjectCallback,
        SocialLoginHost,
        GoogleTokenFetcher {

    /**
     * Assigned in onCreateView; every view getter below reads through it, so they work only while
     * the view exists.
     */
    private lateinit var binding: FragmentLoginSigninBinding
    // The form's views, as the layout's binding holds them
    private val signInContainer get() = binding.signInContainer
    private val signInImgClose get() = binding.signInImgClose
    private val signInInputEmail get() = binding.signInInputEmail
    private val signInEmail get() = binding.signInEmail
    private val signInInputPassword get() = binding.signInInputPassword
    private val signInPassword get() = binding.signInPassword
    private val signInTxtForgotPassword get() = binding.signInTxtForgotPassword
    private val signInBtnDo get() = binding.signInBtnDo
    private val signInBtnFacebook get() = binding.signInBtnFacebook
    private val signInMainBottonFacebook get() = binding.signInMainBottonFacebook
    private val signInGoogleButton get() = binding.signInGoogleButton
    private val signInTxtJoin get() = binding.signInTxtJoin
    /**
     * Set in onAttach only for the "soloautos" brand, the same brand for which setupListeners
     * shows the Google button.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Taken from AppConfig in onAttach; onActivityResult forwards non-Google results to it so the
     * Facebook SDK can complete its login.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Stored by onSuccess, then read through getAccessToken when onCompleted builds the
     * FacebookUserInfo.
     */
    private var accessToken: AccessToken? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var signInViewModel: SignInViewModel
    /**
     * Both are filled by the validators from the text fields; submitCredentials is reached only
     * after both checks pass, so neither is null there.
     */
    private var email: String? = null
    private var password: String? = null

    private fun validateEmail(): Boolean {
        email = signInInputEmail.editText!!.text.toString()
        // The watcher clears the error as soon as the user edits the field, so the message stays
        // only until the next keystroke.
        signInInputEmail.editText!!.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                signInInputEmail.error = null
            }
        })

        return if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            signInInputEmail.error = getString(R.string.sign_in_add_valid_email)
            false
        } else {
            signInInputEmail.error = null
            true
        }
    }

    /**
     * An empty password and a short one get different messages; the length check runs only on
     * non-empty text, e.g. "abc1234" (7 characters) fails and "abc12345" passes.
     */
    private fun validatePassword(): Boolean {
        password = signInInputPassword.editText!!.text.toString()
        signInInputPassword.editText!!.addTextChangedListener(object :
                TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                signInInputPassword.error = null
            }
        })
        return when {
            TextUtils.isEmpty(password) -> {
                signInInputPassword.error = getString(R.string.sign_in_password_invalid)
                false
            }
            password!!.length < 8 -> {
                signInInputPassword.error = getString(R.string.sign_in_password_invalid_length)
                false
            }
            else -> {
                signInInputPassword.error = null
                true
            }
        }
    }

    private fun openForgotPassword() {
        navigator?.replaceFragment(ForgotPasswordFragment())
    }

    private fun openCreateAccount() {
        navigator?.replaceFragment(CreateAccountFragment())
    }

    /**
     * Handles the email-and-password request. LOADING locks the form and shows progress on the
     * sign-in button. SUCCESS finishes the activity. ERROR unlocks the form and shows a toast.
     * Both end states reset loadingState, which the click handler set to true. The DEFAULT status
     * posted by showError lands in the empty branch, so the old error is not shown again when the
     * stream is observed again.
     */
    private fun onSignInState(
        status: ResourceStatus,
        result: SignInResult?,
        message: String?
    ) {
        when (status) {
            LOADING -> {
                setFormEnabled(false)
                signInBtnDo.showProgress()
                setContainerEnabled(signInContainer, false)
            }
            SUCCESS -> {
                setFormEnabled(true)
                onSignInSuccess(result)
                signInViewModel.loadingState.set(false)
            }
            ERROR -> {
                setFormEnabled(true)
                showError(message)
                signInBtnDo.hideProgress()
                setContainerEnabled(signInContainer, true)
                signInViewModel.loadingState.set(false)
            }
            else -> {
            }
        }
    }

    /**
     * Only LOADING covers the container with a loading view; SUCCESS removes it through
     * onForgotPasswordSuccess, and ERROR removes it through showError.
     */
    private fun onForgotPasswordState(
        status: ResourceStatus,
        result: ForgotPasswordResult?,
        message: String?
    ) {
        when (status) {
            LOADING -> showLoading(signInContainer, null)
            SUCCESS -> {
                onForgotPasswordSuccess(result)
            }
            ERROR -> {
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * Follows the same pattern as the Facebook handler below, but shows the loading state on the
     * Google button in the primary colour; success finishes the activity.
     */
    private fun onGoogleState(
        status: ResourceStatus,
        result: GoogleSignInResult?,
        message: String?
    ) {
        when (status) {
            LOADING -> {
                setFormEnabled(false)
                showButtonLoading(
                    signInContainer,
                    signInGoogleButton,
                    R.color.primaryColor
                )
            }
            SUCCESS -> {
                setFormEnabled(true)
                onGoogleSuccess(result)
            }
            ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * Tracks the token exchange that loginWithFacebookUser starts; success closes the activity,
     * and failure unlocks the form and shows the message.
     */
    private fun onFacebookState(
        status: ResourceStatus,
        result: SocialTokenDataView?,
        message: String?
    ) {
        when (status) {
            LOADING -> {
                setFormEnabled(false)
                showButtonLoading(
                    signInContainer,
                    signInBtnFacebook,
                    R.color.facebookColor
                )
            }
            SUCCESS -> {
                setFormEnabled(true)
                onFacebookSuccess(result)
            }
            ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * Used after a cancelled social login, a social error and a completed forgot-password request.
     */
    private fun restoreContainer() = hideLoadingState(signInContainer)

    /**
     * The view model is scoped to this fragment through the injected factory. The observers are
     * bound to viewLifecycleOwner, so they stop at onDestroyView and are added again when the view
     * is recreated.
     */
    private fun observeViewModel() {
        signInViewModel =
            ViewModelProvider(this, viewModelFactory)[SignInViewModel::class.java]
        signInViewModel.signInState.observeLiveData(viewLifecycleOwner) {
            it?.run {
                onSignInState(status, data, message)
            }
        }
        signInViewModel.googleSignInState.observeLiveData(viewLifecycleOwner) {
            it?.let { onGoogleState(it.status, it.data, it.message) }
        }
        signInViewModel.forgotPasswordState.observeLiveData(viewLifecycleOwner) {
            it?.let { onForgotPasswordState(it.status, it.data, it.message) }
        }
        signInViewModel.facebookTokenState.observeLiveData(viewLifecycleOwner) {
            it?.let { onFacebookState(it.status, it.data, it.message) }
        }
    }

    /**
     * Shows the loading state first, registers this fragment as the callback, then starts the
     * read-permission login. The outcome arrives through onActivityResult, then the callback
     * manager, then onSuccess, onCancel or onError.
     */
    private fun loginWithFacebook() {
        showButtonLoading(signInContainer, signInBtnFacebook, R.color.facebookColor)
        registerFacebookCallback(signInMainBottonFacebook, this)
        LoginManager.getInstance().logInWithReadPermissions(this, listOf(*permissions))
    }

    /**
     * The result comes back to onActivityResult under GOOGLE_SIGN_IN.
     */
    private fun loginWithGoogle() {
        showButtonLoading(signInContainer, signInGoogleButton, R.color.primaryColor)
        AppConfig.googleSignInClient?.signOut()
        startActivityForResult(googleSignInClient?.signInIntent!!, GOOGLE_SIGN_IN)
    }

    /**
     * Called only from the sign-in button after both validators have set email and password.
     */
    private fun submitCredentials(email: String?, password: String?) {
        signInPassword.hideKeyboard()
        signInViewModel.signIn(email!!, password!!)
    }

    private fun onForgotPasswordSuccess(result: ForgotPasswordResult?) {
        Log.e("dataForgotPass", result.toString())
        restoreContainer()
    }

    private fun onGoogleSuccess(result: GoogleSignInResult?) {
        activity?.finish()
    }

    private fun setupListeners() {
        // Google sign-in is only offered for the soloautos brand
        when (AppConfig.brand) {
            "soloautos" ->
                signInGoogleButton.show()
            else ->
                signInGoogleButton.hide()
        }
        signInPassword.transformationMethod = PasswordTransformationMethod()
        signInImgClose.setOnClickListener {
            signInImgClose.hideKeyboard()
            activity?.onBackPressed()
        }
        // Both validators run before the && so that each field shows its own error in one tap;
        // putting the calls inside the condition would skip the password check whenever the email
        // fails.
        signInBtnDo.setOnClickListener {
            val isEmailValid = validateEmail()
            val isPasswordValid = validatePassword()
            if (isEmailValid && isPasswordValid) {
                // Cleared again by onSignInState on SUCCESS or ERROR; onViewCreated binds this
                // flag to the layout.
                signInViewModel.loadingState.set(true)
                submitCredentials(email, password)
            }
        }
        signInBtnFacebook.setOnClickListener {
            loginWithFacebook()
        }
        signInGoogleButton.setOnClickListener {
            loginWithGoogle()
        }
        signInTxtJoin.setOnClickListener {
            openCreateAccount()
        }
        signInTxtForgotPassword.setOnClickListener {
            openForgotPassword()
        }
    }

    private fun onSignInSuccess(result: SignInResult?) {
        activity?.finish()
    }

    private fun onFacebookSuccess(result: SocialTokenDataView?) {
        activity?.finish()
    }

    /**
     * Closes the keyboard and toggles scrolling and both text fields. Each LOADING, SUCCESS and
     * ERROR branch of the sign-in, Google and Facebook handlers calls it.
     */
    private fun setFormEnabled(enabled: Boolean) {
        activity!!.closeKeyboard()
        signInContainer.setEnableScrolling(enabled)
        signInEmail.isEnabled = enabled
        signInPassword.isEnabled = enabled
    }

    /**
     * Besides the toast, this resets signInState to a DEFAULT resource with no data, whichever
     * stream reported the error.
     */
    private fun showError(message: String?) {
        hideLoadingState(signInContainer)
        signInContainer.visibility = View.VISIBLE
        activity!!.showToast(message, Toast.LENGTH_SHORT)
        signInViewModel.signInState.value = Resource(ResourceStatus.DEFAULT, null, null)
    }

    /**
     * Injection must happen here, before onViewCreated reads viewModelFactory to build the view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MembershipInjector.component(this).inject(this)

        setHasOptionsMenu(false)
    }

    override fun getScreenName(): String {
        return "SignInFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing navigation id becomes an empty string; the tab position falls back to Bundle's
        // default of 0.
        if (savedInstanceState != null) {
            navigationId = savedInstanceState.getString(NAVIGATION_ID) ?: String.empty()
            positionTab = savedInstanceState.getInt(POSITION_TAB)
        }
        binding = FragmentLoginSigninBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the view goes away while a credential sign-in is running, this stops the button's
     * progress and re-enables the container before the base teardown.
     */
    override fun onDestroyView() {
        if (signInBtnDo.isInProgress) {
            signInBtnDo.hideProgress()
            setContainerEnabled(signInContainer, true)
        }
        super.onDestroyView()
    }

    /**
     * Only the email is kept across recreation; the password is not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EMAIL_PARAMETER, email)
    }

    /**
     * observeViewModel must run before the binding line, because it is the step that assigns
     * signInViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        binding.viewModel = signInViewModel.loadingState
        if (savedInstanceState != null) {
            email = savedInstanceState.getString(EMAIL_PARAMETER)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_login_signin

    fun setCallbackManager(callbackManager: CallbackManager?) {
        this.callbackManager = callbackManager
    }

    override fun getCallbackManager(): CallbackManager? = this.callbackManager

    fun setAccessToken(accessToken: AccessToken?) {
        this.accessToken = accessToken
    }

    override fun getAccessToken(): AccessToken? = accessToken

    /**
     * The Facebook callback manager comes from shared AppConfig state, as does the Google client
     * for the "soloautos" brand.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setCallbackManager(AppConfig.callbackManager)
        val brand = AppConfig.brand
        when (brand) {
            "soloautos" -> googleSignInClient = AppConfig.googleSignInClient
            else -> {}
        }
    }

    /**
     * The GOOGLE_SIGN_IN request code separates the Google result from everything else. OK parses
     * the account task, and CANCELED removes the loading state. Any other request with OK goes to
     * the Facebook callback manager. Other result codes leave the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onResultHook()
        if (requestCode == GOOGLE_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                onGoogleSignInResult(task)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                restoreContainer()
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                restoreContainer()
            }
        }
    }

    fun onResultHook() {

    }

    /**
     * An SDK-level Facebook failure only removes the loading view and shows the generic social
     * error; the view model is not involved.
     */
    override fun onError(error: FacebookException) {
        hideLoadingState(signInContainer)
        activity!!.showToast(getString(R.string.social_error_message), Toast.LENGTH_SHORT)
    }

    override fun hasBackNavigation(): Boolean = true

    /**
     * The user closed the Facebook dialog, so the only step is to remove the loading view.
     */
    override fun onCancel() {
        hideLoadingState(signInContainer)
    }

    /**
     * Keeps the token for onCompleted, then hands the result and this fragment to
     * onFacebookLoginResult.
     */
    override fun onSuccess(loginResult: LoginResult) {
        loginResult?.run {
            setAccessToken(this.accessToken)
            onFacebookLoginResult(this, this@SignInFragment)
        }
    }

    /**
     * Builds the user info from the Graph JSON and the stored token. Any exception, including a
     * null JSON object, removes the loading view and shows the social error toast.
     */
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        try {
            val userLogin = FacebookUserInfo().getInfo(obj!!, getAccessToken())
            loginWithFacebookUser(userLogin)
        } catch (e: Exception) {
            hideLoadingState(signInContainer)
            activity?.showToast(getString(R.string.social_error_message))
        }
    }

    /**
     * Only the Facebook token string goes to the view model; the outcome comes back on
     * facebookTokenState.
     */
    fun loginWithFacebookUser(userLogin: FacebookUserInfo) {
        this.signInViewModel.signInWithFacebook(userLogin.accessToken?.token!!)
    }

    /**
     * Reports a failed social sign-in with the generic message rather than the one passed in, and
     * removes the loading view.
     */
    override fun onSignInError(message: String) {
        activity!!.showToast(getString(R.string.social_error_message), Toast.LENGTH_SHORT)
        restoreContainer()
    }

    /**
     * Receives the account parsed from the Google result and passes it on to be exchanged for a
     * token.
     */
    override fun onGoogleSignInAccount(account: GoogleSignInAccount?) {
        loginWithGoogleAccount(account!!)
    }

    /**
     * Requests a token for the account's email, which must be present. Once the token arrives, it
     * signs in with the email, given name, family name and id, using empty strings for any that
     * are missing.
     */
    fun loginWithGoogleAccount(b: GoogleSignInAccount?) {
        requestEmailToken(
                b?.email!!,
                object : GoogleTokenFetcher.TokenListener {
                    override fun onToken(token: String) {
                        signInViewModel.signInWithGoogle(
                                b.email ?: String.empty(),
                                b.givenName ?: String.empty(),
                                b.familyName ?: String.empty(),
                                b.id ?: String.empty(),
                                token
                        )
                    }
                }
        )
    }

    /**
     * Bundle keys for saved state, plus the request code that onActivityResult uses to tell the
     * Google result apart from the Facebook one.
     */
    companion object {
        private const val NAVIGATION_ID = "idNavigation"
        private const val POSITION_TAB = "idPositionTab"
        private const val EMAIL_PARAMETER = "emailParameter"
        private const val GOOGLE_SIGN_IN = 3001
    }
}
