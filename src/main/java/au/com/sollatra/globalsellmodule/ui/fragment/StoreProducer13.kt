/*
 * Returns the ViewModelStore of the owner held in the Lazy, first forcing the Lazy to resolve that
 * owner if it has not yet.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StoreProducer13 constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
