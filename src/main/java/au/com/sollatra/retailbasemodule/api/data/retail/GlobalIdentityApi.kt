package au.com.sollatra.retailbasemodule.api.data.retail

import retrofit2.http.GET

/**
 * The identity platform's switches for the apps: GlobalIdentityRepositoryImpl's pre-check reads "appsUseGlide"
 * (whether sign-in goes through the identity platform's OIDC screens instead of the app's own sign-in screens).
 */
interface GlobalIdentityApi {
    @GET("/auth/api/v1/glide/flags")
    suspend fun getGlobalIdentityFlags(): Map<String, Boolean>
}
