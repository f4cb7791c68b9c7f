/*
 * Registers the notification services with the IoC container when the module is configured.
 */
package app.notificationregistration

import android.app.Application
import app.notifications.NotificationDependencies
import app.notifications.NotificationFeature
import app.notifications.NotificationFeatureImpl
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.basemodule.module.BaseModule as IocModule
import au.com.sollatra.basemodule.module.ModuleConfig as ServiceConfig

/**
 * Bello IoC module registration for the notification services.
 */
@Instrumented
class BelloModuleRegistration(application: Application) : IocModule(application) {

    /**
     * Each registerService call pairs an interface with an implementation class:
     * NotificationFeature with NotificationFeatureImpl, and NotificationDependencies with
     * BelloInboxFacade.
     */
    override fun configure(config: ServiceConfig) {
        // Register bridge for Notifications
        config.registerService(NotificationFeature::class.java, NotificationFeatureImpl::class.java)
        config.registerService(NotificationDependencies::class.java, BelloInboxFacade::class.java)
    }
}
