/*
 * Runs view-model coroutines in viewModelScope with one shared exception handler, so an exception
 * left uncaught in any block started through launch becomes an APIErrorViewData passed to
 * onApiError, which does nothing unless a subclass overrides it.
 */
package au.com.sollatra.basemodule.composeutils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel2 : ViewModel() {

    private val errorHandler = ErrorHandler()

    protected fun launch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(errorHandler, block = block)
    }

    open fun onApiError(apiErrorViewData: APIErrorViewData) = Unit

    private inner class ErrorHandler(
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception message, which may be null, becomes the title, and the throwable
            // itself is kept alongside it.
            onApiError(
                APIErrorViewData(
                    title = exception.message,
                    exception = exception
                )
            )
        }
    }

    companion object
}
