/*
 * Produces CreationExtras: a non-null result from the optional producer is returned as is;
 * otherwise the lazily resolved owner's default extras, or CreationExtras.Empty when that owner
 * supplies no defaults.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class BuyResultFragmentViewModelsDefault24(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Invoke the original, if we have one
        extrasProducer?.let {
            // When the producer returns null, control continues to the owner-based fallback.
            val extras = it.invoke()
            if (extras != null) {
                return extras
            }
        }

        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
