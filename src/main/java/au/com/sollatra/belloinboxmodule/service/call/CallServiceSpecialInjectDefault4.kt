/*
 * Koin supplier for NotificationHelper: calling invoke resolves it from Koin through the held
 * ComponentCallbacks. The stored qualifier and parameters narrow the lookup, and no result is kept
 * between calls.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Instrumented
public class CallServiceSpecialInjectDefault4(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<NotificationHelper> {
  public override operator fun invoke(): NotificationHelper =
      thisInject.get<NotificationHelper>(qualifier, parameters)
}
