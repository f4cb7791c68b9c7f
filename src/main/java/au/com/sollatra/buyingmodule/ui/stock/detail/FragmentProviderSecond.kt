/*
 * Exposes one fixed fragment as a Function0, returning the same instance on every call.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment

public class FragmentProviderSecond(
    private val fragment: Fragment,
) : Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        return this.fragment
    }
}
