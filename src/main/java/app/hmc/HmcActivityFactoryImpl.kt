/*
 * Implements the factory by constructing a new HMCActivity on every call, with nothing cached.
 */
package app.hmc

import com.sollatra.hmc.ui.HMCActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HmcActivityFactoryImpl : HmcActivityFactory {

    override fun createActivity(): HMCActivity {
        return HMCActivity()
    }
}
