/*
 * Turns an untyped producer into a store-owner supplier; the cast fails if the produced value is
 * null or not a ViewModelStoreOwner.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProducerStoreOwnerSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {

        return ownerProducer() as ViewModelStoreOwner
    }

}
