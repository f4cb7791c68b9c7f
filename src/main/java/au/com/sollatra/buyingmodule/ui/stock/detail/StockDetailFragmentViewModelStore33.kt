/*
 * Gives the ViewModelStore of the lazily resolved owner. The first read of ownerDelegate.value
 * performs the owner lookup, and later calls reuse that same owner.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentViewModelStore33(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
