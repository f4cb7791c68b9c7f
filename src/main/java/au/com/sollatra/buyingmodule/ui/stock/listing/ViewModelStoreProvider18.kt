/*
 * Returns the ViewModelStore of the owner held in ownerDelegate.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelStoreProvider18 : Lambda<ViewModelStore>, Function0<ViewModelStore> {
    constructor(ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.ownerDelegate = ownerDelegate
    }
    val ownerDelegate: Lazy<ViewModelStoreOwner>

    /**
     * Accessing value initialises the lazy owner on the first call, and later calls reuse that
     * same owner, so the store stays tied to it.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
