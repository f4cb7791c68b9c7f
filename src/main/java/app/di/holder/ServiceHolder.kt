package app.di.holder

import au.com.sollatra.basemodule.AppContext
import moduleconfig.ModuleConfig

class ServiceHolder : AppContext() {
    companion object {
        @JvmField
        val moduleVersion = AppContext.baseModuleVersion
        /**
         * Shared by every caller of getModuleConfig. It stays null until a resolve succeeds.
         */
        var instance: ModuleConfig? = null // set lazily by getModuleConfig()
    }
}
