/*
 * Function object that forwards to the wrapped owner producer, calling it again on every invoke
 * without caching the result.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.ViewModelStoreOwner

// SavedCarFragmentViewModelsDefault7
 class SavedCarFragmentViewModelsDefault7(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
