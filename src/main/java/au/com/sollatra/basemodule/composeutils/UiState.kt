/*
 * Models a screen's state as idle, holding a value, or failed with optional error view data or a
 * throwable.
 */
package au.com.sollatra.basemodule.composeutils

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

sealed interface UiState<out T> {
    object Idle : UiState<Nothing>
    data class Data<T>(val value: T) : UiState<T>
    data class Error(
        val errorViewData: APIErrorViewData? = null,
        val error: Throwable? = null
    ) : UiState<Nothing>
}
