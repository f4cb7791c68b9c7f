/*
 * Reads the global identity flags through the request helper, which wraps the API call in an
 * ApiResult, and reduces them to one nullable Boolean.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity

import au.com.sollatra.retailbasemodule.api.data.retail.GlobalIdentityApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult

@Instrumented
class GlobalIdentityRepositoryImpl(
    private val globalMembershipApiService: GlobalIdentityApi,
) : GlobalIdentityRepository {

    override suspend fun globalIdentityPreCheck(): Boolean? {
        val response = request { globalMembershipApiService.getGlobalIdentityFlags() }
        // On Success it returns the appsUseGlide flag, or false if that key is absent. On Error it
        // records the exception in Crashlytics and returns null, so callers can tell a failed
        // fetch from a false flag.
        return when (response) {
            is ApiResult.Success -> response.data["appsUseGlide"] ?: false
            is ApiResult.Error -> {
                FirebaseCrashlytics.getInstance().recordException(response.exception)
                null
            }
        }
    }
}
