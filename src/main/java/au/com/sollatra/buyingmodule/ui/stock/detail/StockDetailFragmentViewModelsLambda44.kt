/*
 * Produces CreationExtras for ViewModel creation, taking extrasProducer's result first and falling
 * back to the owner's default extras.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentViewModelsLambda44(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Accessing ownerDelegate.value may resolve the owner on first use; if that owner lacks
        // HasDefaultViewModelProviderFactory or returns null, CreationExtras.Empty is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
