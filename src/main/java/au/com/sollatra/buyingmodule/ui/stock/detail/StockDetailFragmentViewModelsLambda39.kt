/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring an optional
 * caller-supplied producer and otherwise falling back to the owner's defaults.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentViewModelsLambda39(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer is returned as is; a null producer or a null
        // result falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one returning
        // null extras, yields CreationExtras.Empty instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
