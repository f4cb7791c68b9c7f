/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's default factory.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentViewModelsLambda45(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let {
            // A null factory from the owner still falls back to the fragment's factory, so the
            // result is never null.
            return it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        // Used when the owner is a plain ViewModelStoreOwner without default-factory support.
        return fragment.defaultViewModelProviderFactory
    }
}
