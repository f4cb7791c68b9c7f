/*
 * Wraps each of the three sign-in actions in its own event type, so code that switches on
 * EnterEvent can handle email, Facebook and Google with an exhaustive when.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookActionViewData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleActionViewData

/** What the entry screen does for the sign-in method the member picked. */
sealed class EnterEvent {

    class FacebookLogin(val action: FacebookActionViewData) : EnterEvent()
    class GoogleLogin(val action: GoogleActionViewData) : EnterEvent()
    class EmailLogin(val action: EmailActionViewData) : EnterEvent()

    /**
     * The factories return the base EnterEvent type, so callers hold the sealed type rather than
     * the concrete class.
     */
    companion object {
        fun fromFacebook(action: FacebookActionViewData): EnterEvent = FacebookLogin(action)
        fun fromGoogle(action: GoogleActionViewData): EnterEvent = GoogleLogin(action)
        fun fromEmail(action: EmailActionViewData): EnterEvent = EmailLogin(action)
    }
}
