/*
 * Coroutine exception handler that logs uncaught coroutine failures as warnings, tagged with the
 * given class name and the context's dispatcher.
 */
package com.jalsalin.mobile.shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import kotlin.coroutines.CoroutineContext

@Instrumented
class LoggingExceptionHandler(private val className: String?) : CoroutineExceptionHandler {

    /**
     * Using the CoroutineExceptionHandler key lets coroutines find this handler in their context.
     */
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This is null when the context holds no dispatcher.
        @OptIn(ExperimentalStdlibApi::class) val coroutine = context[CoroutineDispatcher]
        Logger.w("[$className, $coroutine] coroutine exception: $exception", exception)
    }

}
