/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
