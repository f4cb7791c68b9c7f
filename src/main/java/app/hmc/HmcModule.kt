package app.hmc

import android.app.Application
import app.moduleconfig.BaseModule
import app.moduleconfig.ServiceConfig
import com.sollatra.hmc.ui.HMCActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class HmcModule(application: Application) : BaseModule(application) {

    /**
     * The route string maps to HMCActivity, and lookups of HmcActivityFactory resolve to
     * HmcActivityFactoryImpl.
     */
    override fun configure(config: ServiceConfig) {
        config.registerRouterActivity("app://hmc/hmcactivity", HMCActivity::class.java)
        config.registerService(HmcActivityFactory::class.java, HmcActivityFactoryImpl::class.java)

    }
}
