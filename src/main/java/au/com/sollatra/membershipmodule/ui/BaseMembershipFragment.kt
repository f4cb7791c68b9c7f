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
}
