/*
 * Hosts the member center inside a tabbed-navigation activity and picks its root fragment from an
 * intent extra. setupContent applies the window colours and edge-to-edge. Then, on a fresh start
 * only, it resolves a BuyingMemberCenterFragmentType and opens the matching fragment as a tab.
 * Window colours are applied again on each configuration change.
 */
package au.com.sollatra.buyingmodule.ui.membership

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TabbedNavigationActivity
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.membership.sessionJoin.SessionJoinMemberFragment
import buying.IdRes
import buying.LayoutIds
import deeplink.DeepLinkRouter
import app.extensions.enableEdgeToEdgeCompat
import app.theme.ColorModeManager

class MemberCenterActivity : TabbedNavigationActivity() {

    /**
     * This is assigned only when setupContent runs without saved state, so reading it after a
     * recreation would throw.
     */
    private lateinit var memberRootFragmentType: BuyingMemberCenterFragmentType

    override val fragmentContainer: FrameLayout get() = findViewById(IdRes.fragment_container)

    override val layoutId: Int get() = LayoutIds.activity_member_center

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onStart() {
        super.onStart()
        // Tablets may rotate freely, while phones are locked to portrait again on each start.
        requestedOrientation = if (isTablet(this)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun saveState(outState: Bundle) {

    }

    override fun setupContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)
        enableEdgeToEdgeCompat()

        // This is skipped when saved state exists, so recreation does not open a second root
        // fragment.
        savedInstanceState ?: run {
            // A missing extra, or one that is not this enum, falls back to SESSION_FRAGMENT.
            memberRootFragmentType =
                intent.extras?.getSerializable("memberCenterType") as? BuyingMemberCenterFragmentType
                    ?: BuyingMemberCenterFragmentType.SESSION_FRAGMENT

            // Sign-in and register come from the deep link router, and the session screen is built
            // directly with newInstance(true).
            val fragment: Fragment = when (memberRootFragmentType) {
                BuyingMemberCenterFragmentType.SIGN_IN_FRAGMENT -> {
                    DeepLinkRouter.createDeepLinkFragment("app://membership/SignInFragment")!!
                }

                BuyingMemberCenterFragmentType.REGISTER_FRAGMENT -> {
                    DeepLinkRouter.createDeepLinkFragment("app://membership/CreateAccountFragment")!!
                }

                BuyingMemberCenterFragmentType.SESSION_FRAGMENT -> {
                    SessionJoinMemberFragment.newInstance(true)
                }
            }
            openTabFragment((fragment as? BaseFragment)!!)
        }
    }

    companion object
}
