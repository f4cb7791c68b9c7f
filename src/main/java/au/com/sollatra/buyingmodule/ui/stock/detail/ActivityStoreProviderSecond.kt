/*
 * Gives the ViewModelStore of the fragment's activity at call time, so the fragment must be
 * attached by then.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProviderSecond(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
