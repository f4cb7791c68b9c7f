/*
 * Hosts the membership screens inside a tabbed navigation activity. On a fresh launch it reads the
 * requested screen type from the intent and opens the session, sign-in or register fragment as the
 * root tab. Window colours are applied during setup and again on configuration changes, and the
 * activity setup helper runs both in setup and on every start.
 */
package au.com.sollatra.membershipmodule.ui.sessionJoin

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TabbedNavigationActivity
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType.REGISTER_FRAGMENT
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType.SESSION_FRAGMENT
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType.SIGN_IN_FRAGMENT
import deeplink.DeepLinkRouter
import app.theme.ColorModeManager
import app.membership.di.LayoutIds
import app.membership.di.ViewIds
import au.com.sollatra.basemodule.helper.configureActivity

class MemberCenterActivity : TabbedNavigationActivity() {

    /**
     * Assigned only on a fresh launch; because it is lateinit, it must not be read after a restore
     * from saved state.
     */
    private lateinit var memberRootFragmentType: MemberCenterFragmentType

    override val layoutId: Int
        get() = LayoutIds.memberCenterActivity

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs instead of recreation for changes the activity handles itself, so colours must
        // be reapplied here to match the new configuration.
        ColorModeManager.applyWindowColors(window, this)
    }

    override val fragmentContainer: FrameLayout
        get() = findViewById(ViewIds.memberCenterFragmentContainer)

    override fun onStart() {
        super.onStart()
        configureActivity()
    }

    override fun saveState(outState: Bundle) {
        // Nothing is saved for this screen
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)
        configureActivity()
        // When there is saved state, no root fragment is opened here.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a MemberCenterFragmentType, falls back to
            // SESSION_FRAGMENT.
            memberRootFragmentType =
                intent.extras?.getSerializable(MEMBER_CENTER_TYPE_PARAM) as? MemberCenterFragmentType
                    ?: SESSION_FRAGMENT
            val rootFragment = when (memberRootFragmentType) {
                SESSION_FRAGMENT -> SessionJoinMemberFragment.newInstance(true)

                SIGN_IN_FRAGMENT -> DeepLinkRouter.getFragment("app://membership/SignInFragment")!!

                REGISTER_FRAGMENT -> DeepLinkRouter.getFragment("app://membership/CreateAccountFragment")!!
            }
            // Throws if the router returned something that is not a BaseFragment.
            openTabFragment((rootFragment as? BaseFragment)!!)
        }
    }

    companion object {
        const val MEMBER_CENTER_TYPE_PARAM = "memberCenterType"
    }
}
