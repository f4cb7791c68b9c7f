/*
 * Returns the default view model factory of the activity hosting the given fragment, looked up at
 * call time.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactoryProviderSecond(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        // Fails when called before the fragment is attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
