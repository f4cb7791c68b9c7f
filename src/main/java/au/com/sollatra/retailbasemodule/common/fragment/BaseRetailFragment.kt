/*
 * Requires the host activity to act as the fragment navigator, which is checked on attach, and
 * saves the navigation id and tab position into the instance-state bundle.
 */
package au.com.sollatra.retailbasemodule.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.navigation.FragmentNavigator

abstract class BaseRetailFragment : BaseFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching context must implement FragmentNavigator, or attach fails with a
        // RuntimeException, so only navigator-implementing activities can host these fragments.
        if (context is FragmentNavigator) {
            setNavigationListener(context)
            return
        }
        throw RuntimeException("$context must implement BaseBottomNavigationListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys "idNavigation" and "idPositionTab" are the names any restore code must read
        // back.
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()

    }
}
