package au.com.sollatra.bellobasemodule.router

import android.app.Application

/**
 * A bello module: once the app creates it, it registers its routes and services in [onCreate].
 */
abstract class BaseModuleLifeCycle(val application: Application) {
    abstract fun onCreate(config: IModuleConfig)
}
