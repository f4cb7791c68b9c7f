/*
 * Builds the ViewModel only when invoked, so it can act as the factory lambda behind a lazily
 * created ViewModel. Each call reads a ViewModelStore from the supplied owner. It takes the
 * supplied CreationExtras, or else the fragment's defaults, and hands them to Koin's resolver
 * along with the fragment's Koin scope, the qualifier and the parameters.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the ConversationMessageViewModel through Koin, scoped to the given fragment.
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Instrumented
class ConversationMessageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // ownerProducer runs on every invoke, so the store comes from whichever owner it returns
        // at that moment, which need not be the fragment.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        val viewModelExtras: CreationExtras = extrasProducer
            ?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope = fragment.getKoinScope()
        return resolveViewModel(ConversationMessageViewModel::class, store, null, viewModelExtras, qualifier, scope, parameters)
    }
}
