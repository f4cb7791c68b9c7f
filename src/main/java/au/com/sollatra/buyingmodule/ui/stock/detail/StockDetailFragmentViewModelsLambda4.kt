/*
 * Gives the CreationExtras for building a ViewModel, taking extrasProducer's result when it yields
 * one and otherwise the owner's default extras.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentViewModelsLambda4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
