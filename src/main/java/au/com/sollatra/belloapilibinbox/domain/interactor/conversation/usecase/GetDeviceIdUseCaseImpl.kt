package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.appInstallationId

/** The application installation id the host handed the inbox at its start. */
class GetDeviceIdUseCaseImpl : GetDeviceIdUseCase {
    override fun invoke(): String = appInstallationId
}
