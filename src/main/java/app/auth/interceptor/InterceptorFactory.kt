/*
 * Picks the token interceptor for a tenant: the six listed tenants get the X-CSN-TOKEN style, and
 * every other tenant gets the Bearer style.
 */
package app.auth.interceptor

import au.com.sollatra.basemodule.TenantForAppType
import okhttp3.Interceptor

fun forTenant(tenant: TenantForAppType): Interceptor {
    return when (tenant) {
        TenantForAppType.DOMESTIC_APP,
        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.TRUCKSALES,
            -> CsnTokenInterceptor()
        else -> BearerTokenInterceptor()
    }
}
