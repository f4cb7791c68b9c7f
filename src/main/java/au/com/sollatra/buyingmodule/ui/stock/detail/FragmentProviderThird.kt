/*
 * Returns the fragment captured at construction each time it is invoked, as a Function0.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment

class FragmentProviderThird(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
