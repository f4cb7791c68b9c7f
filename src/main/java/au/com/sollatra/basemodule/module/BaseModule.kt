package au.com.sollatra.basemodule.module

import android.app.Application

/**
 * A feature module of the app: the application creates it and lets it register its services and
 * screens in configure. A module with nothing to register keeps the default.
 */
open class BaseModule(val application: Application) {
    open fun configure(config: ModuleConfig) = Unit
}
