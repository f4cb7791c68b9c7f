/*
 * Declares fragment stack operations (push, replace, remove one or clear the stack); every method
 * has an empty default body, so implementers override only the ones they need.
 */
package fragmentnav

import au.com.sollatra.basemodule.BaseFragment

interface FragmentNavigator {
    fun pushFragment(fragment: BaseFragment, forCurrentTab: String? = null) {}

    fun removeFragment(
        fragment: BaseFragment,
        currentForRemoveAll: String? = null,
        removeWithAnimation: Boolean = true
    ) {
    }

    fun removeAllCurrentStack(
        currentForRemoveAll: String? = null,
        removeWithAnimation: Boolean = true
    ) {
    }

    fun pushFragmentWithReplace(fragment: BaseFragment, forCurrentTab: String? = null) {}
}
