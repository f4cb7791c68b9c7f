/*
 * Adapts a SavedStateViewModelCreator to the AndroidX saved-state factory, so a view model is
 * built with the SavedStateHandle provided for the owner and its default arguments.
 */
package au.com.sollatra.basemodule.util.viewModel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericSavedStateViewModelFactory<V : ViewModel>(
    private val viewModelFactory: SavedStateViewModelCreator<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The key and modelClass are not used, and the creator's result is cast to T.
        return viewModelFactory.create(handle) as T
    }
}
