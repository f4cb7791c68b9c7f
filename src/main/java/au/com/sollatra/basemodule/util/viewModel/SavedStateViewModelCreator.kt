/*
 * Contract for building a view model of type T from a given SavedStateHandle.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SavedStateViewModelCreator<out T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
