/*
 * Exposes a read-only loading flag that starts true and turns false one second after the view
 * model is created, for a splash screen to wait on.
 */
package au.com.sollatra.globalapp.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Instrumented
class SplashViewModel(
) : ViewModel() {
    private val mutableLoading = MutableStateFlow(true)

    val loading = mutableLoading.asStateFlow()

    init {
        viewModelScope.launch {
            // The delay runs in viewModelScope, so if the view model is cleared first, the flag
            // never becomes false.
            delay(1000L)
            mutableLoading.value = false
        }
    }
}
