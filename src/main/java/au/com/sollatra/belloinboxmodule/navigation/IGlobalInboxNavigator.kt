package au.com.sollatra.belloinboxmodule.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The host app's navigation as the inbox uses it: the inbox asks, the app moves between its own
 * screens.
 */
interface IGlobalInboxNavigator {
    /** The navigation host to navigate in ("navHostId"). */
    fun setNavigationParams(navigationParams: Bundle)

    fun onNavigationEvent(currentFragment: Fragment, navigationEvent: GlobalInboxNavigationEvent)

    fun goBackFrom(currentFragment: Fragment)

    fun navigateToFragment(
        currentFragment: Fragment,
        destination: Fragment,
        arguments: Bundle?,
        removeCurrentFragmentFromBackStack: Boolean = false,
    )

    /** True when the link was handled. */
    fun openWebLink(url: String, currentFragment: Fragment, shouldAuthenticate: Boolean): Boolean
}
