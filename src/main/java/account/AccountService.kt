package account

import android.app.Activity
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager

/**
 * What the sell tab asks of the app's member account: whether the member may sell (signed in), the
 * build environment its feature toggles are read for, starting the sign-in, and the key (url) of
 * the sell page to load.
 */
interface AccountService {

    fun isDebugEnabled(): Boolean

    fun getBuildEnvironmentToggle(): FeatureToggleManager.BuildEnvironmentToggle?

    fun startLogin(activity: Activity)

    fun getPageKey(): String?
}
