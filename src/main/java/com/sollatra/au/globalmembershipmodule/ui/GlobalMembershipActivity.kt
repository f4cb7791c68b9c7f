/*
 * Hosts the membership entry flow in one fragment container and picks the first screen from the
 * launching intent: the profile screen, a phone-number verification screen, or a login or sign-up
 * step. When the global identity toggle is available, that step starts a separate authentication
 * activity and passes its result straight back to this activity's caller before finishing;
 * otherwise it shows the in-module enter screen. The back and dismiss flags read from the intent
 * live in the companion object, so the back callback and outside readers of isDismissibleSignIn or
 * visibleOnBack see the values from the latest first-time setup.
 */
package com.sollatra.au.globalmembershipmodule.ui

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import app.theme.ColorModeManager
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.launch
import au.com.sollatra.R
import app.res.ThemeColors
import preferences.ColorModePreferences

@Instrumented
class GlobalMembershipActivity : HiltGlobalMembershipActivity() {

    @Inject
    lateinit var globalIdentityToggle: GlobalIdentityFeatureToggle
    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(result)
        }

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.container)

    override val layoutId: Int
        get() = R.layout.activity_dorda_dor

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(
            window,
            this,
            statusBarColor = ThemeColors.statusBar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun saveState(outState: Bundle) {
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        Log.e("DordaDorActivity", "TRUE")
        val colorModeType = ColorModeType.fromValue(ColorModePreferences.colorMode())
        // fromValue can yield null for an unrecognised stored value; SYSTEM is used then.
        ColorModeManager.setColorMode(colorModeType ?: ColorModeType.SYSTEM, GlobalHolder.requireInstance())

        ColorModeManager.applyWindowColors(window, this, statusBarColor = ThemeColors.statusBar)

        // Runs only on first creation; after a recreation the fragment manager restores the screen
        // and the companion flags keep their earlier values.
        if (savedInstanceState == null) {
            isVisibleOnBack = intent.extras?.getBoolean("isVisibleOnBack").isNotNullOrFalse()
            showDismissibleSignIn =
                intent.extras?.getBoolean("showDismissibleSignIn").isNotNullOrFalse()
            memberDriver = intent.extras?.getString("memberDriver").orEmpty()

            val destinationLoc = intent.extras?.getString("globalProfile")
            // Bundle.getInt returns 0 for an absent key, so this is null only when the intent has
            // no extras at all.
            val phoneNumberFlow = intent.extras?.getInt("phoneNumberFlow")
            val redirectDestination = intent.extras?.getString("path")
            if (destinationLoc == "globalProfile") {
                openTabFragment(
                    GlobalProfileFragment.newInstance(isEditProfile = false)
                )
            } else {
                // Phone verification needs both a flow value and a non-empty path, for example
                // flow 0 with path "x"; an empty or missing path falls through to login.
                if (phoneNumberFlow != null && phoneNumberFlow >= 0 &&
                    !redirectDestination.isNullOrEmpty()
                ) {
                    // Both flags are forced on so the back callback lets a lone remaining fragment
                    // close the activity.
                    showDismissibleSignIn = true
                    isVisibleOnBack = true
                    openTabFragment(
                        PhoneNumberFragment.newInstance(
                            redirectDestination,
                            PhoneNumberFlow.VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN
                        )
                    )
                } else {
                    // redirectToLoginOrSignUp is a suspend function, so it runs in a coroutine
                    // cancelled with this activity's lifecycle.
                    lifecycleScope.launch {
                        redirectToLoginOrSignUp()
                    }
                }
            }
        }
    }

    private fun handleSignInResult(result: ActivityResult) {
        // Passes the authentication activity's result code and data unchanged to whoever started
        // this activity.
        setResult(result.resultCode, result.data)
        finish()
    }

    private suspend fun redirectToLoginOrSignUp() {
        if(globalIdentityToggle.checkAvailability()){
            // Defaults to true when the key is absent, and is null only if the intent has no
            // extras.
            val skipPreLogin = intent.extras?.getBoolean("skipPreLogin",true)
            val preLoginIntent = authintent.IntentFactory.authenticationMainIntent(this.packageName)
            preLoginIntent.putExtra("skipPreLogin",skipPreLogin)
            resultLauncher.launch(preLoginIntent)
        }else{
            openTabFragment(
                EnterFragment.newInstance(
                    memberDriver = memberDriver,
                    isVisibleOnBack = isVisibleOnBack,
                    isVisibleClose = showDismissibleSignIn
                )
            )
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fragments = supportFragmentManager.fragments

            // With one fragment left, the profile screen handles back itself; any other screen
            // closes only when both flags are set, otherwise the press is swallowed, and on the
            // closing path the callback stays disabled.
            if (fragments.size == 1) {

                val fragment = fragments.last()

                // The profile screen handles the back press itself.
                if (fragment is GlobalProfileFragment) {
                    fragment.onBackPressFragment()
                } else if (showDismissibleSignIn && isVisibleOnBack) {
                    isEnabled = false
                    this@GlobalMembershipActivity.onBackPressedDispatcher.onBackPressed()
                }
            } else {
                // Disabling first makes the dispatcher skip this callback and run the activity's
                // default back handling; it is then re-enabled for the next press.
                isEnabled = false
                this@GlobalMembershipActivity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    companion object {

        val isDismissibleSignIn: Boolean
            get() = showDismissibleSignIn

        val visibleOnBack: Boolean
            get() = isVisibleOnBack
        // Global variable to store onBackPressed state
        private var isVisibleOnBack: Boolean = true
        /**
         * Both flags default to true and are overwritten from the intent only during first-time
         * setup.
         */
        private var showDismissibleSignIn: Boolean = true
        private var memberDriver: String = "memberDriver"
    }
}
