package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.util.isTablet

/** Whether the app runs on a tablet (list and conversation side by side); false before the inbox is set up. */
class CheckIfDeviceIsTabletUseCase {
    operator fun invoke(): Boolean = context?.isTablet() == true
}
