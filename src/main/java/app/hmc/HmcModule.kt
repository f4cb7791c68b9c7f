/*
 * Registers the HMC screen with the base module's configuration. The activity class is registered
 * under a router path, and the factory interface is bound to its implementation class as a
 * service.
 */
package app.hmc

import android.app.Application
import au.com.sollatra.basemodule.module.BaseModule
import au.com.sollatra.basemodule.module.ModuleConfig as ServiceConfig
import com.sollatra.hmc.ui.HMCActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class HmcModule(application: Application) : BaseModule(application) {

    override fun configure(config: ServiceConfig) {
        config.registerRouterActivity("app://hmc/hmcactivity", HMCActivity::class.java)
        config.registerService(HmcActivityFactory::class.java, HmcActivityFactoryImpl::class.java)

    }
}
