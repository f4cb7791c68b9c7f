package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

/** The id this device is known by to the messages API (its x-csn-device-id). */
interface GetDeviceIdUseCase {
    operator fun invoke(): String
}
