package app.auth3

import au.com.sollatra.basemodule.TenantForAppType
import okhttp3.Interceptor

object AuthInterceptorFactory {
/**
 * Factory to choose the right auth interceptor based on the tenant type.
 */
fun createInterceptor(tenant: TenantForAppType): Interceptor {
    // Only the listed tenants get the CSN header; every other tenant value falls through to the
    // bearer token.
    return when(tenant) {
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
}
