/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory if the owner
 * provides one, otherwise the fragment's own default factory.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProducer5 constructor(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is resolved at invocation rather than at
        // construction.
        val owner = this.ownerDelegate.value
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory)
    }
}
