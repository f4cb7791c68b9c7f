/*
 * Gives the ViewModelStore of the lazy owner. Reading ownerDelegate.value creates the owner once,
 * then the same owner is reused.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
