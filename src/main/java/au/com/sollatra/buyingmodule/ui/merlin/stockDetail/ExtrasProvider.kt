/*
 * Supplies the CreationExtras for creating a view model. A producer given by the caller takes
 * priority, and the owner's default extras are used otherwise.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The producer's result is never null, so the fallback, and with it the lazy owner lookup,
     * runs only when no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: defaultCreationExtras()

    private fun defaultCreationExtras(): CreationExtras {
        val owner = ownerDelegate.value
        // Owners that offer no default extras fall back to CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
