package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.inboxReceivedService

/** The signed-in member's token that the inbox's requests carry, or null when signed out. */
class GetTokenUseCase {
    operator fun invoke(): String? = inboxReceivedService?.token
}
