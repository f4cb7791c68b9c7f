package au.com.sollatra.globalapp.session

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.joincenter.navigation.JoinCenterNavigator
import app.joincenter.navigation.JoinCenterNavigator.NavigatorDefaultsKt
import app.inbox.di.getSessionService
import au.com.sollatra.basemodule.AuthRequest
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent

/**
 * The app's JoinCenterNavigator (GlobalRouteRegistry binds it): the membership screens' hooks into the app, which the
 * legacy membership's tracking service (AuthServiceImpl) hands on to. resolveUrl gives the fraud-check info that
 * the profile update sends as its security header; the app holds no fraud-detection SDK (IxbeNia only intercepts
 * requests), so there is none and the header is left off. runWithCallback signs the member out as the account
 * screens do. The other hooks keep the interface's default bodies.
 */
class LogoutHandler : JoinCenterNavigator {

    override fun setTitle(title: String?) = Unit

    override fun setAmount(amount: String?) = NavigatorDefaultsKt.setAmount(this, amount)

    override fun handleAction(onImpression: AnalyticsEvent?) = NavigatorDefaultsKt.handleAction(this, onImpression)

    override fun resolveUrl(navigationService: Context?, onComplete: Function1<String?, Unit>) {
        onComplete(null)
    }

    override fun getDefaultLimit(): Int = NavigatorDefaultsKt.getDefaultLimit(this)

    override fun showDialog(childFragmentManager: FragmentManager?, serverMsg: String?, serverMsg2: String?) =
        NavigatorDefaultsKt.showDialog(this, childFragmentManager, serverMsg, serverMsg2)

    override fun setAssetMetadata(assetIdRawMetadata: String?, isNewAsset: Boolean) =
        NavigatorDefaultsKt.setAssetMetadata(this, assetIdRawMetadata, isNewAsset)

    /** Signs out through the app's sign-out steps (confirmation, then the session cleared), then [onSuccess]. */
    override fun runWithCallback(authRequest: AuthRequest, onSuccess: Function0<Unit>) {
        authRequest.getSessionService()?.signOut(authRequest) { onSuccess() }
    }
}
