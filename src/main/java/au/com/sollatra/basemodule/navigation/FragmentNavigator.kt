package au.com.sollatra.basemodule.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Opens screens inside the current tab of a tabbed activity: addFragment puts the fragment on top
 * of the tab, so Back returns to the screen below; replaceFragment swaps the tab's top screen.
 */
interface FragmentNavigator {
    fun addFragment(fragment: Fragment)

    fun replaceFragment(fragment: Fragment)

    companion object {
        /**
         * Pops every screen opened on top of the tabs, back to the tab's root. Without animation
         * the pop happens at once; otherwise it is queued like a Back press.
         */
        @JvmStatic
        @JvmOverloads
        fun popToRoot(activity: FragmentActivity, animated: Boolean = true) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) return
            val root = fragmentManager.getBackStackEntryAt(0).id
            if (animated) {
                fragmentManager.popBackStack(root, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                fragmentManager.popBackStackImmediate(root, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}
