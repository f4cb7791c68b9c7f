/*
 * Holds, in its companion, the base module's version and a cached ModuleConfig that
 * getModuleConfig fills on first use.
 */
package app.di.holder

import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.module.ModuleConfig

class ServiceHolder : AppContext() {
    companion object {
        @JvmField
        val moduleVersion = AppContext.baseModuleVersion
        var instance: ModuleConfig? = null // set lazily by getModuleConfig()
    }
}
