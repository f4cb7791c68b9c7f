/*
 * Supplies the call screen's view model as a callable function. Each call gathers the activity's
 * view model store, creation extras and Koin scope, then asks Koin to resolve a CallViewModel
 * against them.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CallViewModel] of [activity] through Koin.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class CallViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> CallViewModel {

    override fun invoke(): CallViewModel {
        val ownerStore = activity.viewModelStore
        // Extras from the caller take precedence. With no producer, the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        // Resolving against the activity's own view model store ties the view model to that store.
        // The key argument is left null.
        return resolveViewModel(CallViewModel::class, ownerStore, null, extras, qualifier, scope, parameters)
    }
}
