/*
 * Koin supplier for CallerToneManager: each invoke resolves it through the held
 * ComponentCallbacks, forwarding the stored qualifier and parameter definition, either of which
 * may be null.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Instrumented
public class CallServiceSpecialInjectDefault3(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<CallerToneManager> {
  public override operator fun invoke(): CallerToneManager =
      thisInject.get<CallerToneManager>(qualifier, parameters)
}
