package au.com.sollatra.membershipmodule.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.emptyString
import app.extensions.inflate
import au.com.sollatra.basemodule.BaseFragment
import fragmentnav.FragmentNavigator

abstract class BaseMembershipFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentNavigator, or attaching fails with a
        // RuntimeException.
        if (context is FragmentNavigator) {
            setFragmentNavigator(context)
        } else {
            throw RuntimeException(context.toString() + " must implement BaseBottomNavigationListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restores the values written in onSaveInstanceState, so the keys must match. A missing
        // idNavigation becomes an empty string.
        if (savedInstanceState != null) {
            idNavigation = savedInstanceState.getString("idNavigation") ?: String.emptyString()
            idPositionTab = savedInstanceState.getInt("idPositionTab")
        }
        // Throws if the fragment is added without a container view.
        return container!!.inflate(layoutId())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }

    /** The tab stack this screen was opened in (idNavigation under the legacy sign-in screen's name). */
    var navigationId: String?
        get() = idNavigation
        set(value) { idNavigation = value }

    var positionTab: Int
        get() = idPositionTab
        set(value) { idPositionTab = value }

    /** The host that opens the member centre's next screen. */
    val navigator: FragmentNavigator?
        get() = getFragmentNavigator()

    /** Opens [fragment] over this screen in the host's stack, so Back returns here. */
    fun FragmentNavigator.replaceFragment(fragment: BaseFragment) = pushFragment(fragment)

    open fun getLayoutResId(): Int = layoutId()

    open fun hasBackNavigation(): Boolean = false

    open fun fragmentTag(): String = tagName()

    open fun isModal(): Boolean = false

    fun showButtonLoading(container: View?, button: View?, colorRes: Int) = showLoading(container, button, colorRes)

    fun showProgress(container: View?, button: View?, colorRes: Int = 0) = showLoading(container, button, colorRes)

    fun hideLoadingState(container: View?) = hideLoading(container)

    fun hideProgress(container: View?) = hideLoading(container)

    /** Lets the form in [container] take taps again, or not while a request is on its way. */
    fun setContainerEnabled(container: View?, enabled: Boolean) {
        container?.isEnabled = enabled
        if (container is ViewGroup) {
            for (i in 0 until container.childCount) setContainerEnabled(container.getChildAt(i), enabled)
        }
    }
}
