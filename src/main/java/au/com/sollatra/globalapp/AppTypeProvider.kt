package au.com.sollatra.globalapp

import au.com.sollatra.basemodule.TenantForAppType

/**
 * The app type this build is for, set on ModuleConfig before anything else; the tenant is derived
 * from it. This app is the main marketplace's.
 */
object AppTypeProvider {
    fun getAppType(): String = TenantForAppType.SOLLATRA.tenant
}
