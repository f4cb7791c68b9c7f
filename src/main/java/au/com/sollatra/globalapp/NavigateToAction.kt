/*
 * Takes the pending tab navigation and clears it before navigating so it runs only once. Returns
 * null when nothing is pending.
 */
package au.com.sollatra.globalapp

class NavigateToAction(private val activity: MainActivity) : () -> Unit? {
    override fun invoke(): Unit? {
        return activity.pendingNavigation?.let { to ->
            activity.pendingNavigation = null
            activity.navigateToTab(to)
        }
    }
}
