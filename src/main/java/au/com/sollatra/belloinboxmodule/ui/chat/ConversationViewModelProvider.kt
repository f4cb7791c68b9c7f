/*
 * Resolves the ConversationViewModel through Koin each time it is invoked, which lets a fragment
 * obtain it lazily from a chosen ViewModelStoreOwner.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ConversationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : (() -> ConversationViewModel) {

    override fun invoke(): ConversationViewModel {
        // The owner is produced on every call, so it must be available when the view model is
        // first requested. When the same store is used again, it returns the instance it already
        // holds.
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used, and these
        // carry its arguments.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment's Koin scope supplies the dependencies, while the qualifier and parameters
        // are passed through unchanged.
        return resolveViewModel(
            ConversationViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
