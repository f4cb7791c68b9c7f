/*
 * Supplies the CreationExtras used to build a ViewModel. A caller-given producer wins when it
 * exists and returns non-null. Otherwise the owner's default extras are used, and
 * CreationExtras.Empty is the last resort.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentCreationExtras24(
    val extrasProducer: Function0<CreationExtras?>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading value resolves the lazy owner only here, so the owner is touched only when the
        // producer is absent or yields null.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
