/*
 * Chooses the CreationExtras for a ViewModel in three steps: the explicit extrasProducer first,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelExtrasProvider14 : Lambda<CreationExtras>, Function0<CreationExtras> {
    constructor(extrasProducer: Function0<CreationExtras>?, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }
    val extrasProducer: Function0<CreationExtras>?
    val ownerDelegate: Lazy<ViewModelStoreOwner>

    /**
     * Reading ownerDelegate.value forces the lazy owner. An owner that is not a
     * HasDefaultViewModelProviderFactory falls through to Empty, so a null result never escapes.
     */
    override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
