/*
 * Retrofit interface that registers, unregisters and updates settings for a device identified by
 * the x-csn-device-id header. Each call returns Response<Unit>, so callers check the status code
 * rather than catch exceptions.
 */
package au.com.sollatra.belloinboxmodule.data.api

import au.com.sollatra.bellobasemodule.getGlobalTenant
import au.com.sollatra.belloinboxmodule.data.model.UnregisterDevicePayload

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

@Instrumented
interface UtilsAPIService {
    @PUT("messages/api/v2/devices")
    suspend fun registerDevice(
        @Header("x-csn-device-id") deviceId: String,
        @Query("service") service: String = getGlobalTenant().tenant
    ) : Response<Unit>

    @HTTP(method = "DELETE", path = "messages/api/v2/devices", hasBody = true)
    suspend fun unRegisterDevice(
        @Header("x-csn-device-id") deviceId: String,
        @Body tokens : UnregisterDevicePayload
    ) : Response<Unit>

    /**
     * The map of setting names to flags is sent as the request body through the converter.
     */
    @PUT("messages/api/v2/devices/devicesettings")
    suspend fun updateDeviceSettings(
        @Body request: Map<String, Boolean>,
        @Header("x-csn-device-id") deviceId: String
    ) : Response<Unit>
}
