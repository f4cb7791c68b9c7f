/*
 * Wraps each device endpoint of the utilities API in a cold Flow. The request runs only when the
 * flow is collected. A non-successful Response is thrown to the collector as HttpException, and a
 * successful one is emitted once. No state is kept between calls.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import au.com.sollatra.belloinboxmodule.data.api.UtilsAPIService
import au.com.sollatra.belloinboxmodule.data.model.UnregisterDevicePayload
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

@Instrumented
class UtilsRepositoryImpl(
    private val apiService: UtilsAPIService
) : UtilsRepository {
    override fun registerDevice(deviceId: String): Flow<Response<Unit>> = flow {
        val response = apiService.registerDevice(deviceId)
        // Throwing inside flow{} ends the flow with an error, so a collector gets either the one
        // emitted response or the exception, never both.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        emit(response)
    }

    /**
     * Unregister the device from the service
     * @param tokens - Device tokens to unregister
     */
    override fun unregisterDevice(deviceId: String, tokens: List<String>): Flow<Response<Unit>> = flow {
        val payload = UnregisterDevicePayload(tokens)
        val response = apiService.unRegisterDevice(deviceId, payload)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        emit(response)
    }

    /**
     * Update the device settings
     * @param settings - Device Settings
     */
    override fun updateDeviceSettings(deviceId: String, settings: Map<String, Boolean>): Flow<Response<Unit>> = flow {
        // Settings come before deviceId here because that is the order of the service method's
        // parameters, which differs from this method's own.
        val response = apiService.updateDeviceSettings(settings, deviceId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        emit(response)
    }
}
