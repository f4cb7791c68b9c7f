package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call

/** Tells the messages API which notification and call permissions this device has. */
interface UpdatePermissionStatusUseCase {
    suspend operator fun invoke(request: Request)

    sealed class Request {
        /** The device's settings by name (notifications, calls), each on or off. */
        data class DeviceSettingsMap(val deviceSettingsMap: Map<String, Boolean>) : Request()
    }
}
