package au.com.sollatra.basemodule

/**
 * App-wide settings the application sets at start for every module: which app this build is
 * (its app type), the tenant it serves, and whether media plays with sound.
 */
object ModuleConfig {
    private var appType: String? = null
    private var tenant: TenantForAppType? = null
    private var soundEnabled: Boolean = true

    @JvmStatic
    fun getAppType(): String? = appType

    @JvmStatic
    fun setAppType(appType: String?) {
        this.appType = appType
    }

    /** The tenant set at start; until then, the one the app type names. */
    @JvmStatic
    fun getTenant(): TenantForAppType = tenant ?: TenantForAppType.fromAppType(appType)

    @JvmStatic
    fun setTenant(tenant: TenantForAppType?) {
        this.tenant = tenant
    }

    @JvmStatic
    fun isSoundEnabled(): Boolean = soundEnabled

    @JvmStatic
    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }
}
