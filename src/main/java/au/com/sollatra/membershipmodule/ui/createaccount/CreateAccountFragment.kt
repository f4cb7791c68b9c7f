/*
 * Drives a modal account-creation screen that offers an email form plus Facebook and Google
 * sign-in, all routed through one SignInViewModel. The email path validates four fields and calls
 * createAccount; when that state reports success it signs in at once with the same email and
 * password, and a successful sign-in finishes the host activity. The social paths show progress,
 * launch the provider's flow, receive its result in onActivityResult and hand the resulting token
 * to the view model, whose Google and Facebook states also finish the activity on success. Each of
 * the four observed states maps LOADING to a disabled form and ERROR to a re-enabled form plus a
 * message. Injection in onCreate has to happen before onViewCreated builds the view model, and the
 * form fields hold values only after the validators have read them.
 */
package au.com.sollatra.membershipmodule.ui.createaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.extensions.closeKeyboard
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.gone
import au.com.sollatra.basemodule.extensions.hideKeyboard
import au.com.sollatra.basemodule.extensions.observeChanges
import au.com.sollatra.basemodule.extensions.openWebPage
import au.com.sollatra.basemodule.extensions.showMessage
import au.com.sollatra.basemodule.extensions.visible
import au.com.sollatra.basemodule.util.facebook.FacebookUserInfo
import au.com.sollatra.basemodule.util.openInBrowser
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.widget.scrollview.CustomNestedScrollView
import au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
import au.com.sollatra.membershipmodule.ui.SocialLoginHost
import au.com.sollatra.membershipmodule.ui.createaccount.model.CreateAccountResult
import au.com.sollatra.membershipmodule.ui.google.model.GoogleSignInResult
import au.com.sollatra.membershipmodule.ui.signIn.model.SignInResult
import au.com.sollatra.membershipmodule.ui.socialtoken.model.SocialTokenDataView

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.membership.shared.core.MembershipInjector
import au.com.sollatra.membershipmodule.R
import app.module.membership.core.social.google.GoogleTokenFetcher
import au.com.sollatra.membershipmodule.signin.SignInViewModel

import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.applyLinks

import javax.inject.Inject

import org.json.JSONObject

/**
 * Also acts as the Facebook login callback, the Graph JSON callback and the Google token fetcher,
 * so the provider SDKs call back into this fragment directly.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
open class CreateAccountFragment : BaseMembershipFragment(), FacebookCallback<LoginResult>,
    GraphRequest.GraphJSONObjectCallback, SocialLoginHost, GoogleTokenFetcher {

    /**
     * Filled by MembershipInjector in onCreate; observeViewModel reads it, so injection has to
     * finish before onViewCreated runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in observeViewModel from onViewCreated; every submit and social sign-in path calls
     * into it, so none of them may run before the view exists.
     */
    private lateinit var signInViewModel: SignInViewModel

    /**
     * Set in onAttach only when the site name matches the Google-enabled site. signInWithGoogle
     * dereferences it with !!, and that holds because setupViews shows the Google button only for
     * that same site.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Taken from the app config in onAttach; onActivityResult forwards non-Google RESULT_OK
     * results to it so the Facebook SDK can deliver onSuccess.
     */
    private var callbackManager: CallbackManager? = null

    override fun getCallbackManager(): CallbackManager? = callbackManager

    /**
     * Stored in onSuccess and later passed to FacebookUserInfo.parse in onCompleted, so it has to
     * be set before the Graph response arrives.
     */
    private var accessToken: AccessToken? = null

    override fun getAccessToken(): AccessToken? = accessToken

    /**
     * These hold the last values read by the validators. submitCreateAccount and createAccount use
     * them with !!, so they are non-null only after a full validation pass.
     */
    private var email: String? = null
    private var password: String? = null
    private var passwordConfirm: String? = null
    private var name: String? = null

    override fun fragmentTag(): String {
        return "CreateAccountFragment"
    }

    override fun isModal(): Boolean {
        return true
    }

    /**
     * Reads the name field into name and flags it when blank; NameInputFilter already blocks other
     * characters, so only emptiness is checked here.
     */
    private fun validateName(): Boolean {
        name = requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).editText!!.text.toString()

        if (TextUtils.isEmpty(name)) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputName)
                .error = getString(R.string.sign_in_invalid_name)
            return false
        }

        requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).error = null
        return true
    }

    private fun validateEmail(): Boolean {
        email = requireView().findViewById<TextInputLayout>(R.id.createAccountInputEmail).editText!!.text.toString()

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputEmail)
                .error = getString(R.string.sign_in_add_valid_email)
            return false
        }

        requireView().findViewById<TextInputLayout>(R.id.createAccountInputEmail).error = null
        return true
    }

    /**
     * Checks emptiness first and then a minimum of eight characters. For example, "abc1234"
     * (seven) gets the length error, and "abc12345" passes and clears the error.
     */
    private fun validatePassword(): Boolean {
        password =
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword).editText!!.text.toString()

        if (TextUtils.isEmpty(password)) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword)
                .error = getString(R.string.sign_in_password_invalid)
            return false
        }

        if (password!!.length < 8) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword)
                .error = getString(R.string.sign_in_password_invalid_length)
            return false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword).error = null
        }

        return true
    }

    /**
     * Repeats the empty and length checks on the confirmation, then compares it with password as
     * last read by validatePassword. The click handler calls validatePassword first, so the
     * comparison uses the current password text.
     */
    private fun validatePasswordConfirm(): Boolean {
        passwordConfirm =
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)?.editText!!.text.toString()

        if (TextUtils.isEmpty(passwordConfirm)) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)
                ?.error = getString(R.string.sign_in_password_invalid)
            return false
        }

        if (passwordConfirm!!.length < 8) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)
                ?.error = getString(R.string.sign_in_password_invalid_length)
            return false
        }

        if (password != passwordConfirm) {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)
                ?.error = getString(R.string.sign_in_password_confirm_equals)
            return false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)?.error = null
        }

        return true
    }

    /**
     * Builds two clickable spans whose text matches the terms and privacy strings inside the
     * policy text. Each opens the matching URL from the membership config, and passes an empty
     * string when there is no context or config.
     */
    private fun buildTermsSpans(): List<Link> {
        val termsSpan =
            Link(getString(R.string.terms)).apply {
                setTextColor(resources.getColor(R.color.primaryColor))
                setHighlightAlpha(0.4f)
                setOnClickListener {
                    val activity = this@CreateAccountFragment.activity!!
                    openInBrowser(
                        activity,
                        context?.let { MembershipInjector.config(it)?.termsUrl() }
                            ?: ""
                    )
                }
            }

        val privacySpan =
            Link(getString(R.string.privacy)).apply {
                setTextColor(resources.getColor(R.color.primaryColor))
                setHighlightAlpha(0.4f)
                setOnClickListener {
                    val activity = this@CreateAccountFragment.activity!!
                    openInBrowser(
                        activity,
                        context?.let { MembershipInjector.config(it)?.privacyUrl() } ?: ""
                    )
                }
            }

        return listOf(termsSpan, privacySpan)
    }

    /**
     * Maps create-account status to the UI. SUCCESS does not finish the screen; it starts the
     * follow-up sign-in through createAccount. Other statuses fall through the empty else.
     */
    private fun handleCreateAccountState(
        state: ResourceStatus,
        result: CreateAccountResult?,
        message: String?
    ) {
        when (state) {
            ResourceStatus.LOADING -> {
                showProgress(
                    view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer),
                    view?.findViewById<Button>(R.id.createAccountButton)
                )
                setFormEnabled(false)
            }
            ResourceStatus.SUCCESS -> {
                setFormEnabled(true)
                createAccount(result)
            }
            ResourceStatus.ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * LOADING here passes no button to showProgress, unlike the other handlers; SUCCESS ends the
     * email flow by finishing the activity.
     */
    private fun handleSignInState(
        state: ResourceStatus,
        result: SignInResult?,
        message: String?
    ) {
        when (state) {
            ResourceStatus.LOADING -> {
                showProgress(view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer), null)
                setFormEnabled(false)
            }
            ResourceStatus.ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            ResourceStatus.SUCCESS -> {
                setFormEnabled(true)
                onSignInSuccess(result)
            }
            else -> {
            }
        }
    }

    /**
     * Same state mapping for Google sign-in, with the progress drawn on the Google button in the
     * primary color.
     */
    private fun handleGoogleState(
        state: ResourceStatus,
        result: GoogleSignInResult?,
        message: String?
    ) {
        when (state) {
            ResourceStatus.LOADING -> {
                showProgress(
                    view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer),
                    view?.findViewById<Button>(R.id.createAccountGoogleButton),
                    R.color.primaryColor
                )
                setFormEnabled(false)
            }
            ResourceStatus.SUCCESS -> {
                setFormEnabled(true)
                onGoogleSuccess(result)
            }
            ResourceStatus.ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * Same mapping for the Facebook token exchange, using the Facebook button and color.
     */
    private fun handleFacebookState(
        state: ResourceStatus,
        result: SocialTokenDataView?,
        message: String?
    ) {
        when (state) {
            ResourceStatus.LOADING -> {
                showProgress(
                    view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer),
                    view?.findViewById<Button>(R.id.createAccountFacebookButton),
                    R.color.facebookColor
                )
                setFormEnabled(false)
            }
            ResourceStatus.SUCCESS -> {
                setFormEnabled(true)
                onFacebookSuccess(result)
            }
            ResourceStatus.ERROR -> {
                setFormEnabled(true)
                showError(message)
            }
            else -> {
            }
        }
    }

    /**
     * Every error, cancel and success path ends here, so the progress overlay on the container is
     * removed.
     */
    private fun hideLoading() {
        hideProgress(view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer))
    }

    /**
     * Must run after the view exists, because the observers are bound to viewLifecycleOwner, which
     * also drops them when the view is destroyed; null resources are skipped.
     */
    private fun observeViewModel() {
        signInViewModel = ViewModelProvider(this, viewModelFactory).get(
            SignInViewModel::class.java
        )

        signInViewModel.createAccountState().observeChanges(viewLifecycleOwner) { resource ->
            resource?.let { handleCreateAccountState(it.status, it.data, it.message) }
        }

        signInViewModel.signInState().observeChanges(viewLifecycleOwner) { resource ->
            resource?.let { handleSignInState(it.status, it.data, it.message) }
        }

        signInViewModel.googleSignInState().observeChanges(viewLifecycleOwner) { resource ->
            resource?.let { handleGoogleState(it.status, it.data, it.message) }
        }

        signInViewModel.facebookSignInState().observeChanges(viewLifecycleOwner) { resource ->
            resource?.let { handleFacebookState(it.status, it.data, it.message) }
        }
    }

    /**
     * Shows progress on the Facebook button and binds this fragment as callback to the SDK
     * LoginButton. It then starts login with the read permissions from facebookPermissions(); the
     * outcome comes back through onActivityResult and the callback manager.
     */
    private fun loginWithFacebook() {
        showProgress(
            view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer),
            view?.findViewById<Button>(R.id.createAccountFacebookButton),
            R.color.facebookColor
        )

        bindFacebookButton(
            requireView().findViewById<LoginButton>(R.id.signInMainBottonCreateFacebook),
            this
        )
        LoginManager.getInstance().logInWithReadPermissions(this, listOf(*facebookPermissions()))
    }

    /**
     * Signs out the client from the app config, then launches the sign-in intent of the client set
     * in onAttach; the result is routed in onActivityResult.
     */
    private fun signInWithGoogle() {
        showProgress(
            view?.findViewById<CustomNestedScrollView>(R.id.createAccountContainer),
            view?.findViewById<Button>(R.id.createAccountGoogleButton),
            R.color.primaryColor
        )
        UserSession.AppConfig.googleSignInClient()?.signOut()
        // 3001 is the request code of the Google sign-in intent
        startActivityForResult(googleSignInClient?.signInIntent!!, 3001)
    }

    /**
     * Final step of the email path, reached after the automatic sign-in that createAccount starts;
     * the result is not read and the host activity is finished.
     */
    private fun onSignInSuccess(result: SignInResult?) {
        hideLoading()

        val activity = this.activity!!
        activity.finish()
    }

    /**
     * Hides the keyboard, then submits name, email and password. The !! holds because this runs
     * only after all four validators returned true.
     */
    private fun submitCreateAccount() {
        val signIn = requireView().findViewById<TextInputEditText>(R.id.createAccountPasswordEditText)
        signIn.hideKeyboard()
        signInViewModel.createAccount(name!!, email!!, password!!)
    }

    /**
     * Chains account creation into sign-in with the same credentials; the create result itself is
     * not inspected.
     */
    private fun createAccount(result: CreateAccountResult?) {
        signInViewModel.signIn(email!!, password!!)
    }

    private fun onGoogleSuccess(result: GoogleSignInResult?) {
        hideLoading()

        val activity = this.activity!!
        activity.finish()
    }

    /**
     * Wires visibility and listeners. The Google button appears only for one site name and the
     * dealer link only for another, matching the Google client set in onAttach.
     */
    private fun setupViews() {

        when (UserSession.AppConfig.siteName()) {
            "soloautos" ->
                requireView().findViewById<Button>(R.id.createAccountGoogleButton).visible()
            else ->
                requireView().findViewById<Button>(R.id.createAccountGoogleButton).gone()
        }

        when (UserSession.AppConfig.siteName()) {
            "demotores" ->
                requireView().findViewById<TextView>(R.id.createAccountDealerButton).visible()
            else ->
                requireView().findViewById<TextView>(R.id.createAccountDealerButton).gone()
        }

        // The click re-checks the site name, so the dealer page opens only on the site where the
        // link is visible.
        requireView().findViewById<TextView>(R.id.createAccountDealerButton).setOnClickListener {
            when (UserSession.AppConfig.siteName()) {
                "demotores" ->
                    context?.let {
                        it.openWebPage(
                            getString(R.string.dealer_web_url)
                        )
                    }
                else -> {
                }
            }
        }

        requireView().findViewById<Button>(R.id.createAccountFacebookButton).setOnClickListener {
            loginWithFacebook()
        }

        requireView().findViewById<Button>(R.id.createAccountGoogleButton).setOnClickListener {
            signInWithGoogle()
        }

        requireView().findViewById<ImageButton>(R.id.createAccountCloseButton).setOnClickListener {
            requireView().findViewById<ImageButton>(R.id.createAccountCloseButton).hideKeyboard()
            activity?.onBackPressed()
        }

        // All four validators run before the check instead of inside one && chain, so every
        // invalid field shows its error at once. validatePassword runs before
        // validatePasswordConfirm so the comparison sees the fresh password.
        requireView().findViewById<Button>(R.id.createAccountButton).setOnClickListener {
            val v1 = validateName()
            val v2 = validateEmail()
            val v3 = validatePassword()
            val v4 = validatePasswordConfirm()
            if (v1 && v2 && v3 && v4) {
                submitCreateAccount()
            }
        }

        // Any edit clears this field's error; fields are revalidated only on the next submit. The
        // same pattern repeats for the other three inputs.
        requireView().findViewById<TextInputLayout>(R.id.createAccountInputEmail).editText!!.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<TextInputLayout>(R.id.createAccountInputEmail).error = null
                }
            })

        requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword).editText!!.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<TextInputLayout>(R.id.createAccountInputPassword).error = null
                }
            })

        requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)?.editText!!.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<TextInputLayout>(R.id.createAccountInputPasswordConfirm)?.error =
                        null
                }
            })

        // The name input capitalizes sentences. Its filters run in array order: NameInputFilter
        // first drops invalid chunks, then LengthFilter caps the text at 30 characters.
        requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).editText?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).editText?.setFilters(
            arrayOf(
                NameInputFilter,
                InputFilter.LengthFilter(30)
            )
        )

        requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).editText!!.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<TextInputLayout>(R.id.createAccountInputName).error = null
                }
            })
    }

    /**
     * Saves email and both passwords under the keys read back in onViewCreated. name is not saved,
     * so it stays null until validateName runs again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("emailParameter", email)
        outState.putString("passwordParameter", password)
        outState.putString("passwordConfirmParameter", passwordConfirm)
    }

    /**
     * Keeps the access token for onCompleted and continues with onFacebookLoginSuccess, passing
     * this fragment as host.
     */
    override fun onSuccess(loginResult: LoginResult) {
        loginResult?.let { result ->
            accessToken = result.accessToken
            onFacebookLoginSuccess(result, this)
        }
    }

    /**
     * Cancelling Facebook login only removes the progress overlay; no message is shown.
     */
    override fun onCancel() {
        hideLoading()
    }

    /**
     * Exchanges the Facebook token through the view model, whose facebookSignInState drives the
     * rest; it requires a non-null token.
     */
    override fun onFacebookLoginResult(userLogin: FacebookUserInfo) {
        signInViewModel.signInWithFacebook(userLogin.accessToken?.token!!)
    }

    /**
     * Facebook SDK errors show the generic social error string, not the exception text.
     */
    override fun onError(error: FacebookException) {
        hideLoading()

        val activity = this.activity!!
        activity.showMessage(getString(R.string.social_error_message), 0)
    }

    /**
     * Parses the Graph JSON together with the stored access token. A null json or a parse failure
     * lands in the catch, which shows the generic message and hides progress.
     */
    override fun onCompleted(json: JSONObject?, response: GraphResponse?) {
        try {
            val facebookUserInfo = FacebookUserInfo()

            onFacebookLoginResult(facebookUserInfo.parse(json!!, accessToken))
        } catch (ex: Exception) {
            activity?.showMessage(getString(R.string.social_error_message))
            hideLoading()
        }
    }

    /**
     * Shows the generic social error string; the message argument is not displayed.
     */
    override fun onSocialLoginError(message: String) {
        val activity = this.activity!!
        activity.showMessage(getString(R.string.social_error_message), 0)
        hideLoading()
    }

    /**
     * Requires a non-null account and passes it on to onGoogleSignInResult.
     */
    override fun onGoogleAccountReceived(account: GoogleSignInAccount?) {
        onGoogleSignInResult(account!!)
    }

    private fun onFacebookSuccess(result: SocialTokenDataView?) {
        hideLoading()

        val activity = this.activity!!
        activity.finish()
    }

    /**
     * Called on every state change. It closes the keyboard and toggles container scrolling and the
     * four text inputs; the buttons are left as they are.
     */
    private fun setFormEnabled(enabled: Boolean) {
        val activity = this.activity!!
        activity.closeKeyboard()
        requireView().findViewById<CustomNestedScrollView>(R.id.createAccountContainer).setEnableScrolling(enabled)
        requireView().findViewById<TextInputEditText>(R.id.createAccountNameEditText).setEnabled(enabled)
        requireView().findViewById<TextInputEditText>(R.id.createAccountEmailEditText).setEnabled(enabled)
        requireView().findViewById<TextInputEditText>(R.id.createAccountPasswordEditText).setEnabled(enabled)
        requireView().findViewById<TextInputEditText>(R.id.createAccountPasswordConfirmEditText).setEnabled(enabled)
    }

    /**
     * Sets the HTML policy text before applying links, because the spans are matched against the
     * text already in the view.
     */
    private fun setupTermsText() {
        requireView().findViewById<TextView>(R.id.createAccountTermsAndConditionTextView).text =
            Html.fromHtml(getString(R.string.sign_in_policy_and_terms))

        requireView().findViewById<TextView>(R.id.createAccountTermsAndConditionTextView).applyLinks(
            buildTermsSpans()
        )
    }

    /**
     * Used by every ERROR branch; it hides progress before showing the message.
     */
    fun showError(message: String?) {
        hideLoading()

        val activity = this.activity!!
        activity.showMessage(message, 0)
    }

    /**
     * Order matters: setupViews and observeViewModel need the view and viewLifecycleOwner. Saved
     * fields are restored afterwards, and a fresh start sets them from String.empty().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

        if (savedInstanceState != null) {
            email = savedInstanceState.getString("emailParameter")
            password = savedInstanceState.getString("passwordParameter")
            passwordConfirm = savedInstanceState.getString("passwordConfirmParameter")
        } else {
            email = String.empty()
            password = String.empty()
            passwordConfirm = String.empty()
        }

        // Masks the password field and, below, the confirmation field.
        requireView().findViewById<TextInputEditText>(R.id.createAccountPasswordEditText).setTransformationMethod(
            PasswordTransformationMethod()
        )

        requireView().findViewById<TextInputEditText>(R.id.createAccountPasswordConfirmEditText).setTransformationMethod(
            PasswordTransformationMethod()
        )

        setupTermsText()
    }

    override fun layoutId() = R.layout.fragment_create_account

    /**
     * Fetches a token for the account email, then signs in with the email, given and family names,
     * id and that token. String.empty() replaces any missing name or id, and account must be
     * non-null.
     */
    override fun onGoogleSignInResult(account: GoogleSignInAccount?) {
        requestEmailToken(account?.email!!, object : GoogleTokenFetcher.TokenListener {
            override fun onToken(token: String) {
                signInViewModel.signInWithGoogle(
                    account.email
                        ?: String.empty(),
                    account.givenName
                        ?: String.empty(),
                    account.familyName
                        ?: String.empty(),
                    account.id
                        ?: String.empty(),
                    token
                )
            }
        })
    }

    /**
     * Takes the shared Facebook callback manager for every site, but a Google client only for the
     * Google-enabled site.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackManager = UserSession.AppConfig.facebookCallbackManager()
        when (UserSession.AppConfig.siteName()) {
            "soloautos" -> googleSignInClient = UserSession.AppConfig.googleSignInClient()
        }
    }

    /**
     * Injects viewModelFactory before any view is created, so observeViewModel can build the view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MembershipInjector.component(this).inject(this)
        setHasOptionsMenu(true)
    }

    /**
     * The Google request code is matched first. Any other request code with RESULT_OK goes to the
     * Facebook callback manager, RESULT_CANCELED in either case only hides progress, and other
     * result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        onBeforeActivityResult()
        when {
            requestCode == 3001 -> when {
                resultCode == Activity.RESULT_OK -> onGoogleAccountTask(
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                )
                resultCode == Activity.RESULT_CANCELED -> hideLoading()
            }
            resultCode == Activity.RESULT_OK -> callbackManager?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            resultCode == Activity.RESULT_CANCELED ->
                hideLoading()
        }
    }

    /**
     * Hook called first in onActivityResult for subclasses to override; it does nothing here.
     */
    open fun onBeforeActivityResult() {
    }
}
