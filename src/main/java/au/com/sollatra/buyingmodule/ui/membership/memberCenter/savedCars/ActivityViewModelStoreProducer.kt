/*
 * Gives the host activity's ViewModelStore, so view models made with it are shared activity-wide
 * and not owned by the fragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
