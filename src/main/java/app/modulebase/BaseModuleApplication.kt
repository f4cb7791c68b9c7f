package app.modulebase

import au.com.sollatra.basemodule.AppContext
import app.deeplink.DeepLinkReceivedService
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BaseModuleApplication : AppContext() {


    @Instrumented
    companion object {
        /**
         * Process-wide cache that starts null and is filled lazily by getModuleComponent.
         */
        var component: DeepLinkReceivedService? = null
    }

    /** The app's config values as the config view model reads them: the seller is the app's tenant. */
    object AppConfig {
        @JvmStatic
        fun getSellerId(): String = AppContext.getTenantForAppType().tenant
    }


}
