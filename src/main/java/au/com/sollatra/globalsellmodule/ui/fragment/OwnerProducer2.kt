/*
 * Forwards each invocation to the wrapped producer and returns whatever ViewModelStoreOwner it
 * yields, without caching it.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2 constructor(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
