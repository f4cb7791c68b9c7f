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


}
