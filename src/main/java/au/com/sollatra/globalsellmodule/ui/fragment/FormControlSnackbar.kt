package au.com.sollatra.globalsellmodule.ui.fragment

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.delay

suspend fun showSnackbarAndDismiss(snackbarHostState: SnackbarHostState, message: String) {
    val result = snackbarHostState.showSnackbar(message)

    // showSnackbar only returns once its snackbar has closed. This 2000 ms wait then precedes
    // dismissing whichever snackbar is current.
    delay(2000)
    if (result == SnackbarResult.Dismissed) {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
