/*
 * Returns the host activity's default view model factory, looked up on each call, so the fragment
 * must be attached at that point.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
