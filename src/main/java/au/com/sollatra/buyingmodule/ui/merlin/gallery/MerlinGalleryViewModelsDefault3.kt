/*
 * Returns the ViewModelStore of the owner behind ownerDelegate, resolving that lazy owner on first
 * use.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MerlinGalleryViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
