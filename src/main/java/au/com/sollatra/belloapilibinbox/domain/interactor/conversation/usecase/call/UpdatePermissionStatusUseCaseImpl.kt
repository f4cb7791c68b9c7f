/*
 * Turns a permission request into one device-settings update keyed by the id from
 * GetDeviceIdUseCase, and suspends until that update's flow ends.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetDeviceIdUseCase
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import kotlinx.coroutines.flow.catch

/** Sends the device settings for this device's id; a refused request is dropped. */
class UpdatePermissionStatusUseCaseImpl(
    private val utilsRepository: UtilsRepository,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
) : UpdatePermissionStatusUseCase {
    /**
     * catch drops any error from the update, so it does not reach the caller, and collect discards
     * whatever the flow emits.
     */
    override suspend fun invoke(request: UpdatePermissionStatusUseCase.Request) {
        // Each Request subclass needs its own branch here.
        when (request) {
            is UpdatePermissionStatusUseCase.Request.DeviceSettingsMap ->
                utilsRepository.updateDeviceSettings(getDeviceIdUseCase(), request.deviceSettingsMap).catch { }.collect { }
        }
    }
}
