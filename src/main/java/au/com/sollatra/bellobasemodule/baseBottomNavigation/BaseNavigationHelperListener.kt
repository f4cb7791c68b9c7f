package au.com.sollatra.bellobasemodule.baseBottomNavigation

import au.com.sollatra.bellobasemodule.BaseModuleFragment

/**
 * The host activity's tab navigation as the inbox fragments use it.
 */
interface BaseNavigationHelperListener {
    /** Shows or hides the host's bars as [fragment].isFullScreen() asks. */
    fun checkIfFullScreen(fragment: BaseModuleFragment)

    /** Empties the back stack of the tab [idNavigation]. */
    fun removeAllCurrentStack(idNavigation: String?)
}
