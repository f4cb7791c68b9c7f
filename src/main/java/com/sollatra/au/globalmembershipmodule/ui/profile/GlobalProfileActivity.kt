/*
 * Profile host screen that reads intent extras during setup and opens one starting fragment in its
 * container. A known action name picks postcode, direct phone verification or password
 * confirmation; otherwise a present email extra picks email verification; otherwise password
 * confirmation is the default. Each branch returns right after opening its fragment, so no second
 * one is added. Window colours are applied at setup and again after a handled configuration
 * change.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import au.com.sollatra.R
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.theme.ColorModeManager

@AndroidEntryPoint
internal class GlobalProfileActivity : Hilt_GlobalProfileActivity() {
    private val viewModel: GlobalProfileViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.profile_layout

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainer)

    override fun setupContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)

        // A missing action extra becomes empty, which matches no case below and falls through to
        // the email check.
        val actionName = intent.getStringExtra("type_action_profile").orEmpty()
        // May be null; only the confirm-password branch forwards it.
        val action = intent.getSerializableExtra("action_to_profile")
        val method2FA= intent.getStringExtra("change_method_2fa")
        // Any non-null value, even an empty string, selects the email route when no action case
        // matched.
        val actionVerifyEmail= intent.getStringExtra("action_verify_email")

        // Matching is exact, so for example "postcode" in lower case falls through to the later
        // checks.
        when (actionName) {
            "postCode" -> {
                openTabFragment(PostCodeFragment.create())
                return
            }
            "phoneDirect" -> {
                // This route opens phone verification with an empty path and no other extras.
                openTabFragment(PhoneNumberFragment.newInstance(path = "", phoneNumberFlow = PhoneNumberFlow.VERIFY_PHONE_NUMBER))
                return
            }
            "confirmPassword" -> {
                // Action name, action object and 2FA method are forwarded unchanged; null values
                // are stored as null entries.
                val bundle = Bundle().apply {
                    putString("type_action_profile", actionName)
                    putSerializable("action_to_profile", action)
                    putString("change_method_2fa", method2FA)
                }
                openTabFragment(ConfirmPasswordProfileFragment.newInstance(bundle))
                return
            }
        }

        // Reached only for action names outside the three cases above.
        if (actionVerifyEmail != null) {
            // The email goes under "email" and the badge flag is set to true for this route only.
            val bundle = Bundle().apply {
                putString("/profile/api/{apiVersion}/email/verify", "action_verify_email")
                putBoolean("verifyBadge", true)
                putString("email", actionVerifyEmail)
            }
            openTabFragment(VerifyEmailFragment.newInstance(bundle))
            return
        }

        // Default route: password confirmation with only the action name, which may be empty.
        val bundle = Bundle().apply {
            putString("type_action_profile", actionName)
        }
        openTabFragment(ConfirmPasswordProfileFragment.newInstance(bundle))
    }

    override fun saveState(outState: Bundle) = Unit // Intentionally saves nothing

    /**
     * Window colours are applied again after a handled configuration change, as in setupContent.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    companion object
}
