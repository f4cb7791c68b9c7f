/*
 * Koin supplier for CallRepository: each invoke asks Koin, through the held ComponentCallbacks,
 * for an instance matching the stored qualifier and parameters. Nothing is cached here, so every
 * invoke performs its own lookup.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.ComponentCallbacks

import au.com.sollatra.belloinboxmodule.data.repository.CallRepository

import com.newrelic.agent.android.instrumentation.Instrumented

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Instrumented
public class CallServiceSpecialInjectDefault1(
  private val thisInject: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<CallRepository> {
  public override operator fun invoke(): CallRepository =
      thisInject.get<CallRepository>(qualifier, parameters)
}
