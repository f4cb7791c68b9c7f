/*
 * Picks the ViewModelProvider.Factory from the lazily resolved owner when that owner offers a
 * default factory, and otherwise uses the fragment's own default factory.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelFactoryProvider10 : Lambda<ViewModelProvider.Factory>, Function0<ViewModelProvider.Factory> {
    constructor(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : super(0) {
        this.fragment = fragment
        this.ownerDelegate = ownerDelegate
    }
    val fragment: Fragment
    val ownerDelegate: Lazy<ViewModelStoreOwner>

    /**
     * ownerDelegate.value resolves the lazy owner on first use. For example, an owner that
     * implements only ViewModelStoreOwner falls through to
     * fragment.defaultViewModelProviderFactory.
     */
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
