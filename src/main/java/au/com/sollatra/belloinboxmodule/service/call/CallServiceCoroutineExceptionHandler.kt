/*
 * Bridges coroutine failures to the call service: placed in a coroutine context, it hands each
 * uncaught exception to abortCallWithError.
 */
package au.com.sollatra.belloinboxmodule.service.call

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

@Instrumented
public class CallServiceCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val service: CallService
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  /**
   * The context argument is unused, so every failure takes the same abort path, whichever
   * coroutine raised it.
   */
  public override fun handleException(context: CoroutineContext, exception: Throwable) {
    service.abortCallWithError(exception)
  }
}
