/*
 * Forwards to ownerProducer on every invoke without caching, so the owner that the producer
 * returns at call time is the one used.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class OwnerProvider17 : Lambda<ViewModelStoreOwner>, Function0<ViewModelStoreOwner> {
    constructor(ownerProducer: Function0<ViewModelStoreOwner>) : super(0) {
        this.ownerProducer = ownerProducer
    }
    val ownerProducer: Function0<ViewModelStoreOwner>

    override fun invoke() = ownerProducer()
}
