/*
 * Function object that yields CreationExtras. A non-null result from the caller's producer wins;
 * otherwise the lazily resolved owner's default extras are used, and failing that an empty set.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// SavedCarFragmentViewModelsDefault4
 class SavedCarFragmentViewModelsDefault4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A null producer and a producer that returns null both fall through to the owner.
        if (producer != null) {
            val result = producer()
            if ((result) != (null)) {
                return (result)
            }
        }
        // Reading the Lazy value initializes the owner only on the first call.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: (CreationExtras.Empty)
    }
}
