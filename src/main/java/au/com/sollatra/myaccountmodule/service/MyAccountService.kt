/*
 * Declares the odometer update call and holds one shared, mutable API client slot that
 * implementations fill on first use.
 */
package au.com.sollatra.myaccountmodule.service

import api.MyAccountApi
import com.newrelic.agent.android.instrumentation.Instrumented
import apimodel.SavedCarItem
import result.ApiResult

@Instrumented
interface MyAccountService {
    suspend fun updateOdometer(
        id: String,
        odometer: String
    ): ApiResult<SavedCarItem?>

    @Instrumented
    companion object {
        var service: MyAccountApi? = null
    }
}
