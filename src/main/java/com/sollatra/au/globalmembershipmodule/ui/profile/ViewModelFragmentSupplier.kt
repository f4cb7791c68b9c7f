/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
