/*
 * Forwards to the wrapped owner lambda on every call and caches nothing.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
