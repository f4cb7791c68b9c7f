/*
 * Function object that returns the ViewModelStore of an owner held in a Lazy, so the owner is
 * resolved only when this is first invoked.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// SavedCarFragmentViewModelsDefault3
 class SavedCarFragmentViewModelsDefault3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
