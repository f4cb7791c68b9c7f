/*
 * Hilt entry point through which startReloadPartialsPolling fetches the reload-partials use case
 * from the application component.
 */
package au.com.sollatra.routerservicesmodule.globalinbox.received

import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface ReloadPartialsUseCaseProvider {
    val reloadPartialsUseCase: MerlinReloadPartialsUseCase
}
