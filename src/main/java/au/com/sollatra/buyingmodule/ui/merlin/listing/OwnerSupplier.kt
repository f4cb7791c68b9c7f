/*
 * Calls the producer on every invocation and casts the result to ViewModelStoreOwner. A null or
 * other result throws.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OwnerSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
