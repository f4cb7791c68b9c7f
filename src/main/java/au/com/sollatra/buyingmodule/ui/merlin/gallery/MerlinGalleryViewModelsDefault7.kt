/*
 * Forwards each call to ownerProducer without caching, so every invoke reruns the producer.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.ViewModelStoreOwner

class MerlinGalleryViewModelsDefault7(
    private val ownerProducer: Function0<ViewModelStoreOwner>
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
