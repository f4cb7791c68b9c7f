package au.com.sollatra.globalapp

import com.sollatra.au.globalmembershipmodule.service.DordaDorService
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Instrumented
class RegisterInstallationFlatMapLatest(val membershipService: DordaDorService, val application: GlobalRetailApplication) {
    /**
     * The Boolean value is ignored; each call emits the whole authenticated-event flow and
     * suspends until it completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Boolean) {
        collector.emitAll(GlobalRetailApplication.getUserAuthenticatedEventFlow(membershipService, application))
    }

}
