/*
 * Used like a flatMap step: each incoming Unit is replaced by everything the application's
 * foreground flow emits.
 */
package au.com.sollatra.globalapp

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Instrumented
class RegisterInstallationForegroundFlatMap(val application: GlobalRetailApplication) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        // emitAll collects foregroundFlow to completion, so this call stays suspended for as long
        // as that flow keeps running.
        collector.emitAll(application.foregroundFlow)
    }
}
