/*
 * Yields the default ViewModelProvider.Factory of the fragment's host activity, looked up on each
 * invoke rather than captured at construction.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityViewModelFactoryProvider9 : Lambda<ViewModelProvider.Factory>, Function0<ViewModelProvider.Factory> {
    constructor(fragment: Fragment) : super(0) {
        this.fragment = fragment
    }
    val fragment: Fragment

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only after attachment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
