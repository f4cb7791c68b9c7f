/*
 * Koin supplier for ChimeCallSessionManager: invoking it resolves the instance through the held
 * ComponentCallbacks. The optional qualifier and parameter definition pass through unchanged, and
 * null means none.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Instrumented
public class CallServiceSpecialInjectDefault2(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<ChimeCallSessionManager> {
  public override operator fun invoke(): ChimeCallSessionManager =
      thisInject.get<ChimeCallSessionManager>(qualifier, parameters)
}
