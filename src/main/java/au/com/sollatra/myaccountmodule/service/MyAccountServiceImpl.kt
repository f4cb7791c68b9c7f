/*
 * Updates a saved car's odometer through the shared API client, which is created from the service
 * locator on the first call and reused afterwards.
 */
package au.com.sollatra.myaccountmodule.service

import api.MyAccountApi
import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import di.ServiceLocator
import apimodel.SavedCarItem
import result.ApiResult

@Instrumented
class MyAccountServiceImpl : MyAccountService {

    override suspend fun updateOdometer(
        id: String,
        odometer: String
    ): ApiResult<SavedCarItem?> {
        // If no client is available, this throws NullPointerException instead of returning an
        // ApiResult, so callers see an exception rather than an error result.
        return getApiService()?.updateOdometer(
            myListingId = id,
            odometerReading = odometer
        ) ?: throw NullPointerException()
    }

    // Lazily creates the shared API service on first use
    fun getApiService(): MyAccountApi? {
        with(MyAccountService) {
            if (service == null) {
                service = ServiceLocator.getService(MyAccountApi::class.java)
            }
            return service
        }
    }
}
