/*
 * One-argument callback that passes any Throwable it receives straight to abortCallWithError on
 * the held call service.
 */
package au.com.sollatra.belloinboxmodule.service.call

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CallServiceOnIncomingCall1(private val receiver: CallService):
  Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    receiver.abortCallWithError(e)
  }
}
