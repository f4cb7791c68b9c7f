package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun showSnackbarAndDismiss(snackbarHostState: SnackbarHostState, message: String) {
    coroutineScope {
        val result = async { snackbarHostState.showSnackbar(message) }

        // The snackbar is shown concurrently. After this 2000 ms wait, this call's own snackbar
        // is dismissed if it is still open.
        delay(2000)
        if (result.isActive) {
            result.cancel()
        }
    }
}
