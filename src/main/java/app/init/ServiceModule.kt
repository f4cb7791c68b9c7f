/*
 * Adds one service registration on top of the ones the parent module makes.
 */
package app.init

import android.app.Application
import app.config4.AppConfig
import app.hmc.HmcModule
import app.services.ServiceConfig
import app.tracking.ActionTrackingServiceImpl

class ServiceModule(application: Application) : HmcModule(application) {

    override fun registerServices(config: ServiceConfig) {
        super.registerServices(config)
        // Runs after super, so the parent's registrations are made first.
        config.registerService(AppConfig::class.java, ActionTrackingServiceImpl::class.java)
    }
}
