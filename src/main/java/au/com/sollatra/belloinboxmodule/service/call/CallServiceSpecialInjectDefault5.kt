/*
 * Koin supplier for MeetingManager, visible only inside this module: each invoke resolves it
 * through the held ComponentCallbacks using the stored qualifier and parameter definition.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

import au.com.sollatra.belloinboxmodule.websocket.MeetingManager

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Instrumented
internal class CallServiceSpecialInjectDefault5(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<MeetingManager> {
  public override operator fun invoke(): MeetingManager =
      thisInject.get<MeetingManager>(qualifier, parameters)
}
