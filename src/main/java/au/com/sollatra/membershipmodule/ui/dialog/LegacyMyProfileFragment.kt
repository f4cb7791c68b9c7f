/*
 * Shows the signed-in member's profile, either as a full-screen dialog or embedded, depending on a
 * launch argument. MyProfileViewModel holds the state: three LiveData streams drive the loading
 * indicator, error layout and Facebook button, and the actions stream is turned by handleEvent
 * into dialogs, SMS verification or login. Child dialogs and the SMS activity report back through
 * onActivityResult using the request codes in the companion, and a successful return reloads and
 * saves the profile. Facebook results reach the SDK only because onActivityResult passes them to
 * callbackManager, which setupFacebookLogin creates in onViewCreated.
 */
package au.com.sollatra.membershipmodule.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.basemodule.BaseDialogFragment
import extensions.gone
import extensions.invisible
import extensions.onClick
import extensions.visible
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import resource.Resource
import app.resources.drawable.AppInjector
import au.com.sollatra.membershipmodule.R
import au.com.sollatra.membershipmodule.databinding.MembershipMyProfileBinding
import au.com.sollatra.membershipmodule.ui.myProfile.smsverification.SMSVerificationActivity

import app.util.Logger
import app.membership.MembershipApi
import app.marketplace.model.UserProfile

import com.android.volley.AuthFailureError
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Both showAsDialog and onCreate's style choice must be settled before the view exists, because
 * setupCloseButton reads the flag in onViewCreated.
 */
class LegacyMyProfileFragment : BaseDialogFragment() {

    /**
     * Stays null until setupFacebookLogin runs, so onActivityResult uses a safe call for results
     * that arrive earlier.
     */
    private var callbackManager: CallbackManager? = null
    private var viewModel: MyProfileViewModel? = null
    private var binding: MembershipMyProfileBinding? = null
    private var showAsDialog = true

    override fun getScreenName(): String {
        return "LegacyMyProfileFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.membership_fragment_my_profile
    }

    /**
     * The moving dot and the other dots both get the primary colour, so the loader is drawn in a
     * single colour.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getLoadingIndicator()?.setDotColor(ResourcesCompat.getColor(resources, R.color.primaryColor, null))
        getLoadingIndicator()?.setLoaderColor(ResourcesCompat.getColor(resources, R.color.primaryColor, null))
    }

    /**
     * The Facebook SDK gets every result first, whatever its code or status. After that, only
     * RESULT_OK from one of the four own request codes reloads the profile; cancels and unknown
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            PASSWORD_CHANGED, EMAIL_CHANGED, PROFILE_UPDATED, PHONE_SMS_VERIFICATION -> onProfileUpdated()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to dialog mode both when there are no arguments and when the key is missing.
        showAsDialog = arguments?.getBoolean(ARG_SHOW_AS_DIALOG, true) ?: true
        if (showAsDialog) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is never cleared, so the indicator can still be reached here to stop its
        // animation.
        getLoadingIndicator()?.hide()
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            AppInjector.getTrackingService(it)?.let { tracker ->
                tracker.trackScreen("LegacyMyProfileFragment", false)
            }
        }

        // A dialog exists only in dialog mode. Stretching its window to match the parent keeps it
        // full screen.
        dialog?.let { dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)

        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MembershipMyProfileBinding
        binding?.setViewModel(viewModel)
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.layoutEmail?.setViewModel(viewModel)
        binding?.layoutProfileHeader?.setViewModel(viewModel)

        // Success and Error each decide whether the content or the error layout is shown. Loading
        // only hides the error layout, so content that is already visible stays under the veil.
        viewModel?.profileResult?.observe(viewLifecycleOwner, Observer<Resource<UserProfile>> {
            when (it) {
                is Resource.Success -> {
                    getLoadingIndicator()?.hide()
                    binding?.layoutErrorRetailProfile?.gone()
                    binding?.myProfileContentRetail?.visible()
                }
                is Resource.Loading -> {
                    getLoadingIndicator()?.show(true, true)
                    binding?.layoutErrorRetailProfile?.gone()
                }
                is Resource.Error -> {
                    getLoadingIndicator()?.hide()
                    binding?.layoutErrorRetailProfile?.visible()
                    binding?.myProfileContentRetail?.gone()

                    // An expired session arrives as a Volley AuthFailureError and gets an extra
                    // long toast on top of the error layout.
                    if (it.throwable is AuthFailureError) {
                        Toast.makeText(context, getString(R.string.membership_error_session_expired), Toast.LENGTH_LONG).show()
                    }
                }
                else -> Unit
            }
        })

        // The Facebook button and its progress bar swap visibility. After a successful link or
        // unlink, the server message is toasted and the profile is reloaded so the button reflects
        // the new state.
        viewModel?.socialStatus?.observe(viewLifecycleOwner, Observer<Resource<String>> {
            when (it) {
                is Resource.Success -> {
                    binding?.facebookBtn?.visible()
                    binding?.pbFbActionInProgress?.invisible()
                    Toast.makeText(context, it.data, Toast.LENGTH_SHORT).show()
                    refreshProfile()
                }
                is Resource.Loading -> {
                    binding?.facebookBtn?.invisible()
                    binding?.pbFbActionInProgress?.visible()
                }
                is Resource.Error -> {
                    binding?.facebookBtn?.visible()
                    binding?.pbFbActionInProgress?.invisible()
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        })

        viewModel?.actions?.observe(viewLifecycleOwner, Observer<ProfileAction> { handleEvent(it) })
        setupClickListeners()
        setupFacebookLogin()
    }

    /**
     * Dialogs are given this fragment as their target, with a request code, so their results come
     * back through onActivityResult.
     */
    private fun handleEvent(event: ProfileAction) {
        when (event) {
            is ProfileAction.ShowChangePasswordDialog -> {
                PasswordChangeDialog.newInstance(event.canChange)
                        .apply {
                            setTargetFragment(this@LegacyMyProfileFragment, PASSWORD_CHANGED)
                        }
                        .also {
                            fragmentManager?.let { fm -> it.show(fm, TAG_CHANGE_PASSWORD) }
                        }
            }
            is ProfileAction.ShowEditProfileUi -> showProfileEditDialog(event.userProfile)
            is ProfileAction.LinkUnlinkFacebookEvent -> if (event.toLink) startFacebookLink() else unlinkFacebook()
            is ProfileAction.Verify -> {
                val host = activity
                // Nothing happens unless the host activity implements AuthRequest and a tracking
                // service is available. After launchLogin, this dialog is dismissed through the
                // callback.
                if (host != null && host is AuthRequest) {
                    AppInjector.getTrackingService(host)?.let { tracker -> tracker.launchLogin(host) { dialog?.dismiss() } }
                }
            }
            is ProfileAction.Verified -> {
                ChangeEmailDialogFragment.newInstance().apply {
                    setTargetFragment(this@LegacyMyProfileFragment, EMAIL_CHANGED)
                }.also {
                    fragmentManager?.let { fm -> it.show(fm, TAG_CHANGE_EMAIL) }
                }
            }
            is ProfileAction.Incomplete -> {
                val host = activity
                // If the fragment is detached, the non-null assertion on the host throws.
                val dialog = AlertDialog.Builder(host!!, R.style.AlertDialogTheme)
                dialog.setMessage(R.string.membership_change_email_phone_verification_msg)
                // The Verify button starts SMS verification under a named initiator. Cancel only
                // closes the alert.
                dialog.setPositiveButton(R.string.membership_profile_button_label_verify) { _, _ ->
                    launchSmsVerification("MemberChangeEmailVerification")
                }
                dialog.setNegativeButton(R.string.cancel, null)
                val alert = dialog.create()
                alert.show()
            }
            is ProfileAction.Close -> refreshProfile()
            is ProfileAction.Dismiss -> launchSmsVerification(null)
        }
    }

    /**
     * The permissions, the fragment and the callback are set on the hidden login button, so
     * performClick in startFacebookLink runs the SDK flow with them.
     */
    private fun setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        binding?.facebookLoginButton?.setPermissions("email", "public_profile")
        binding?.facebookLoginButton?.setFragment(this)
        // The Error and Cancel paths both restore the button that the Loading state hid. Cancel
        // also logs out of LoginManager, so the next attempt starts a fresh login.
        binding?.facebookLoginButton?.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                binding?.facebookBtn?.visible()
                binding?.pbFbActionInProgress?.invisible()
                Toast.makeText(context, getString(R.string.membership_error_login_social_facebook), Toast.LENGTH_LONG).show()
            }

            override fun onCancel() {
                binding?.facebookBtn?.visible()
                binding?.pbFbActionInProgress?.invisible()
                LoginManager.getInstance().logOut()
            }

            override fun onSuccess(loginResult: LoginResult) {
                val facebookUserAccessToken = loginResult.accessToken.token
                linkFacebookAccount(facebookUserAccessToken)
            }
        })
    }

    /**
     * The link request is deferred until the tracking service calls its listener with a token.
     * That token is sent alongside the Facebook token and the provider name. If there is no
     * context or tracking service, nothing is sent and the button stays in whatever state it had.
     */
    private fun linkFacebookAccount(facebookUserAccessToken: String) {
        context?.let { AppInjector.getTrackingService(it) }?.let { tracker -> tracker.setOnTrackingListener({ token -> viewModel?.linkSocialAccount(facebookUserAccessToken, "Facebook", token) }) }
    }

    private fun setupClickListeners() {
        setupCloseButton()
        binding?.layoutEmail?.emailVerifiedText?.setOnClickListener { viewModel?.emitEmailVerifiedState() }
        binding?.layoutEmail?.emailRefreshText?.setOnClickListener { viewModel?.routeAfterProfileLoad() }
        binding?.verifyLayout?.setOnClickListener { viewModel?.navigateToVerify() }
        binding?.layoutProfileHeader?.editProfileButton?.setOnClickListener { viewModel?.emitProfileState() }
        binding?.layoutProfileHeader?.backText?.setOnClickListener { viewModel?.navigateBack() }
        binding?.facebookBtn?.setOnClickListener { viewModel?.toggleSocialLink() }
        binding?.editButton?.setOnClickListener { viewModel?.navigateToEdit() }
    }

    private fun startFacebookLink() {
        // Uses the stored token when there is one, otherwise starts the Facebook login flow
        val token = MembershipApi.getInstance().getDeviceToken()
        // A null or empty device token falls back to the interactive login, whose onSuccess calls
        // linkFacebookAccount with the SDK access token.
        if (token != null && token.isNotEmpty()) {
            linkFacebookAccount(token)
        } else {
            binding?.facebookLoginButton?.performClick()
        }
    }

    /**
     * Reloads the profile without saving it. It is used after social changes and on Close, unlike
     * onProfileUpdated.
     */
    private fun refreshProfile() {
        Logger.debug(getScreenName(), "refreshProfile")
        viewModel?.loadProfile()
    }

    /**
     * Used only after a RESULT_OK return. The freshly loaded response is passed to saveProfile.
     */
    private fun onProfileUpdated() {
        viewModel?.loadProfile { profileResponse ->
            viewModel?.saveProfile(profileResponse)
        }
    }

    private fun setupCloseButton() {
        // Embedded mode has nothing to dismiss, so the whole header, close button included, is
        // hidden.
        if (showAsDialog) {
            binding?.closeButton?.onClick { dismiss() }
        } else {
            binding?.dialogHeader?.gone()
        }
    }

    private fun showProfileEditDialog(profile: UserProfile?) {
        val dialog = ProfileEditDialog.newInstance()
        dialog.setTargetFragment(this, PROFILE_UPDATED)
        val args = Bundle()
        // The profile may be null and is passed as it is; ProfileEditDialog reads it under this
        // key.
        args.putParcelable("arg_profile", profile)
        dialog.setArguments(args)
        dialog.setCancelable(true)
        fragmentManager?.let { dialog.show(it, PROFILE_UPDATE_TAG) }
    }

    private fun launchSmsVerification(initiator: String?) {
        val host = activity
        // Does nothing unless the host is an AppCompatActivity. A null initiator starts the
        // activity from this fragment with the "profile" initiator, so the result comes straight
        // back to onActivityResult. A named initiator goes through SMSVerificationActivity.start
        // with the host activity instead. Both paths use the same request code.
        if (host != null && host is AppCompatActivity) {
            if (initiator == null) {
                val intent = Intent(host, SMSVerificationActivity::class.java)
                intent.putExtra("initiator", "profile")
                startActivityForResult(intent, PHONE_SMS_VERIFICATION)
            } else {
                SMSVerificationActivity.start(host, initiator, PHONE_SMS_VERIFICATION)
            }
        }
    }

    /** The layout's loading dots; the loader colour is the moving dot's, and show draws them over a veil. */
    private fun getLoadingIndicator(): DotLoadingIndicatorView? = binding?.loadingIndicator

    private fun DotLoadingIndicatorView.setLoaderColor(color: Int) = setActiveDotColor(color)

    /**
     * The Loading state calls this with both flags true. Passing false would leave the dots static
     * or draw them without the veil.
     */
    private fun DotLoadingIndicatorView.show(animate: Boolean, veil: Boolean) {
        setBackgroundVisibility(veil)
        setAnimating(animate)
    }

    /**
     * Only stops the animation; the veil keeps the visibility the last show call gave it.
     */
    private fun DotLoadingIndicatorView.hide() = stopAnimating()

    /**
     * The id read from the view model is the value handed to unlinkSocialAccount. When it is null
     * or empty, a toast is shown and no request is made.
     */
    private fun unlinkFacebook() {
        val facebookUserAccessToken = viewModel?.linkedSocialId
        if (facebookUserAccessToken == null || facebookUserAccessToken.isEmpty()) {
            Toast.makeText(context, "Unable to unlink Facebook", Toast.LENGTH_SHORT).show()
            return
        }
        viewModel?.unlinkSocialAccount(facebookUserAccessToken, "Facebook")
    }

    companion object {

        private const val ARG_SHOW_AS_DIALOG = "arg_show_as_dialog"

        private const val TAG_CHANGE_PASSWORD = "modifypassword"

        /**
         * The four request codes are distinct, which lets onActivityResult tell the returning
         * screens apart. PROFILE_UPDATE_TAG and the TAG_ constants only name fragment
         * transactions.
         */
        private const val PROFILE_UPDATED = 203

        private const val PROFILE_UPDATE_TAG = "profile"

        private const val TAG_CHANGE_EMAIL = "change_email"

        private const val EMAIL_CHANGED = 202

        private const val PASSWORD_CHANGED = 201

        private const val PHONE_SMS_VERIFICATION = 205
    }
}
