/*
 * Returns the ViewModelStore of the fragment's host activity, so ViewModels kept there are shared
 * with the activity and with other fragments using its store.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityViewModelStoreProvider1 : Lambda<ViewModelStore>, Function0<ViewModelStore> {
    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }
    val fragment: Fragment

    /**
     * Resolved on each call; throws if the fragment has no activity yet.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
