/*
 * Declares a factory that hands out an HMCActivity instance.
 */
package app.hmc

import com.sollatra.hmc.ui.HMCActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface HmcActivityFactory {

    fun createActivity(): HMCActivity
}
