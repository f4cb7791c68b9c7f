package com.jalsalin.mobile.shared.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.l0_2
import logging.Logger
import kotlin.coroutines.CoroutineContext

@Instrumented
class LoggingExceptionHandler(private val className: String) : CoroutineExceptionHandler {

    /**
     * Registering under the CoroutineExceptionHandler key lets coroutines find this handler in
     * their context.
     */
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This lookup can be null, and it is then logged as "null".
        val coroutine = context[l0_2.b]
        Logger.w("[$className, $coroutine] coroutine exception: $exception", exception)
    }

}
