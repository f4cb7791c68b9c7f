package app.hilt

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.v0_2
import hiltfactory.HiltFactories

/**
 * Returns the Hilt ViewModel factory if [owner] is a [HasDefaultViewModelProviderFactory],
 * or null otherwise.
 */
@Composable
fun createHiltViewModelFactory(owner: v0_2): ViewModelProvider.Factory? {
    // Owners without a default factory give null. LocalContext is read here, so this must run
    // during composition.
    return (owner as? HasDefaultViewModelProviderFactory)?.let {
        HiltFactories.create(
            LocalContext.current,
            it.defaultViewModelProviderFactory
        )
    }
}
