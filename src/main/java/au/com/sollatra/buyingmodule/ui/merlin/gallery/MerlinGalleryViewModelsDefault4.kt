/*
 * Supplies CreationExtras, trying extrasProducer first, then the owner's default extras, and
 * CreationExtras.Empty for owners without defaults.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MerlinGalleryViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    /**
     * A missing producer or a null result falls through to the owner, and only then is the lazy
     * owner resolved.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
