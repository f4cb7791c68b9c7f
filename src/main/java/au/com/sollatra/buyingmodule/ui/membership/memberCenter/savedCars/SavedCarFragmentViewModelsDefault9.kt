/*
 * Produces CreationExtras in priority order: first the optional producer's non-null result, then
 * the default extras of the Lazy owner, then CreationExtras.Empty.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// SavedCarFragmentViewModelsDefault9
 class SavedCarFragmentViewModelsDefault9(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // The producer is skipped when it is absent and ignored when it returns null.
        if (producer != null) {
            val result = producer()
            if ((result) != (null)) {
                return (result)
            }
        }
        val owner = ownerDelegate.value
        // Owners that lack a default factory get CreationExtras.Empty, so this never returns null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: (CreationExtras.Empty)
    }
}
