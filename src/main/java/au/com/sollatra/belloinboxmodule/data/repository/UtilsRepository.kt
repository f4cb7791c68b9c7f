package au.com.sollatra.belloinboxmodule.data.repository

import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * This device's registration with the messages API: for inbox and call pushes, its push tokens, and
 * its notification settings. Each flow fails with the HTTP error of an unsuccessful answer.
 */
interface UtilsRepository {
    fun registerDevice(installationId: String): Flow<Response<Unit>>

    fun unregisterDevice(deviceId: String, tokens: List<String>): Flow<Response<Unit>>

    fun updateDeviceSettings(deviceId: String, settings: Map<String, Boolean>): Flow<Response<Unit>>
}
