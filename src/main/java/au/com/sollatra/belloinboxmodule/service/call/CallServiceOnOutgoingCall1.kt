/*
 * Same shape as the incoming variant: a Throwable callback whose only action is aborting the held
 * call service with that error.
 */
package au.com.sollatra.belloinboxmodule.service.call

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CallServiceOnOutgoingCall1(private val receiver: CallService):
  Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    receiver.abortCallWithError(e)
  }
}
