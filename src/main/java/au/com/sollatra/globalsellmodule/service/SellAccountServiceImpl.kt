package au.com.sollatra.globalsellmodule.service

import account.AccountService
import android.app.Activity
import android.content.Intent
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import di.getGlobalMembershipService

/**
 * The member account the sell tab asks (account.AccountService, looked up as
 * session.accountService()): the member may sell when the membership (GlobalMembership) service holds a
 * signed-in session; sign-in opens the membership's sign-in screen; the tab loads the sell landing
 * page of the sell API. It reads no build environment of its own, so the feature toggles take
 * their default one.
 */
class SellAccountServiceImpl : AccountService {

    override fun isDebugEnabled(): Boolean =
        GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()?.isLoggedIn() == true

    override fun getBuildEnvironmentToggle(): FeatureToggleManager.BuildEnvironmentToggle? = null

    override fun startLogin(activity: Activity) {
        activity.startActivity(Intent(activity, GlobalMembershipActivity::class.java))
    }

    override fun getPageKey(): String = SELL_LANDING_PAGE

    companion object {
        /** The sell tab's page (a sellMyVehicle page), relative to the sell API's host. */
        const val SELL_LANDING_PAGE = "seller/api/v1/sell-my-vehicle"
    }
}
