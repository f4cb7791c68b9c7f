package au.com.sollatra.basemodule.module

import android.app.Application

/**
 * The modules of the app, in the order they are configured (a later binding of the same service
 * replaces an earlier one). configure runs each module's configure with the one ModuleConfig.
 */
open class BaseModuleList(val application: Application) {

    val modules: MutableList<BaseModule> = mutableListOf()

    open fun configure(config: ModuleConfig = ModuleConfig()) {
        modules.forEach { it.configure(config) }
    }
}
