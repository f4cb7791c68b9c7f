package au.com.sollatra.basemodule

/**
 * The marketplaces the app is built for. tenant is the name the APIs and configuration use for the
 * marketplace. DOMESTIC_APP is the combined Australian app that serves the domestic marketplaces.
 */
enum class TenantForAppType(val tenant: String) {
    SOLLATRA("sollatra"),
    BIKESALES("bikesales"),
    BOATSALES("boatsales"),
    CARAVANCAMPINGSALES("caravancampingsales"),
    TRUCKSALES("trucksales"),
    CHILEAUTOS("chileautos"),
    SOLOAUTOS("soloautos"),
    DEMOTORES("demotores"),
    AUTOGATE("autogate"),
    DOMESTIC_APP("domestic");

    companion object {
        /** The tenant named by [tenant], ignoring case, or null when none is. */
        @JvmStatic
        fun from(tenant: String?): TenantForAppType? =
            entries.firstOrNull { it.tenant.equals(tenant, ignoreCase = true) }

        /**
         * The tenant an app type is built for: the app type is the tenant's name, optionally with
         * an "app" suffix ("bikesalesapp"). An unknown app type is the main marketplace's app.
         */
        @JvmStatic
        fun fromAppType(appType: String?): TenantForAppType =
            from(appType) ?: from(appType?.removeSuffix("app")) ?: SOLLATRA
    }
}
