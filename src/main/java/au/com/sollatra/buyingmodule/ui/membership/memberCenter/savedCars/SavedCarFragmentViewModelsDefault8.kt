/*
 * Function object that returns the ViewModelStore of a Lazy-held owner. The owner is resolved on
 * first use, and later calls reuse that same owner.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// SavedCarFragmentViewModelsDefault8
 class SavedCarFragmentViewModelsDefault8(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
