/*
 * Produces CreationExtras for building a ViewModel. A caller-supplied producer wins when it yields
 * a value. Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty
 * when the owner offers no defaults.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasProducer4 constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // A null producer and a producer returning null both fall through to the owner lookup.
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        val owner = this.ownerDelegate.value
        val defaultOwner = owner as? HasDefaultViewModelProviderFactory
        return defaultOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
