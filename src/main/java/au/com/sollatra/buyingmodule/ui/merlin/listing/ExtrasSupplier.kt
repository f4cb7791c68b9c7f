/*
 * Supplies CreationExtras for creating a view model, and touches the lazy owner only when the
 * producer gives nothing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExtrasSupplier(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Sources are tried in order: the producer's result, then the owner's default extras, then
     * CreationExtras.Empty. A non-null producer result of another type makes the cast throw.
     */
    override fun invoke(): CreationExtras =
        (extrasProducer?.invoke() as CreationExtras?)
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
