/*
 * Builds, inside a composition, a Hilt ViewModel factory from the current composition Context and
 * the owner's default factory. Owners that do not implement HasDefaultViewModelProviderFactory
 * yield null.
 */
package app.hilt

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.hilt.navigation.HiltViewModelFactory

/**
 * Returns the Hilt ViewModel factory if [owner] is a [HasDefaultViewModelProviderFactory],
 * or null otherwise.
 */
@Composable
fun createHiltViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    return (owner as? HasDefaultViewModelProviderFactory)?.let {
        HiltViewModelFactory(
            LocalContext.current,
            it.defaultViewModelProviderFactory
        )
    }
}
