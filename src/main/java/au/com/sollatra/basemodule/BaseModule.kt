package au.com.sollatra.basemodule

import android.content.Context

/**
 * The base module as the feature modules reach it: the application, and the brand (tenant) the
 * app is configured for. instance and getAppConfig() give this object, whose tenant is the
 * configured one.
 */
object BaseModule {

    @JvmStatic
    val instance: BaseModule
        get() = this

    @JvmStatic
    fun getAppConfig(): BaseModule = this

    /** The tenant the app is configured for (ModuleConfig). */
    val tenant: TenantForAppType
        get() = ModuleConfig.getTenant()

    @JvmStatic
    fun getAppBrand(): AppBrand = ModuleConfig.getTenant()

    /** The application, or null before it is created. */
    @JvmStatic
    fun getContext(): Context? = GlobalHolder.getInstanceOrNull()

    @JvmStatic
    fun requireInstance(): AppContext = GlobalHolder.requireInstance()
}
