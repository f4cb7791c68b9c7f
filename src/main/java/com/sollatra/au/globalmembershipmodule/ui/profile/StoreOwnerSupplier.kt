/*
 * Casts whatever the producer returns to a store owner, so a null or wrongly typed value fails
 * here.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer() as ViewModelStoreOwner
    }

}
