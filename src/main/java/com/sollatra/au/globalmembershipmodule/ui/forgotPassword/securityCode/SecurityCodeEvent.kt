package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD

/** What the security-code screen does for the action picked: send the code again, or submit it. */
sealed class SecurityCodeEvent {

    class Resend(val action: ActionDordaDorVD) : SecurityCodeEvent()
    class Submit(val action: ActionDordaDorVD) : SecurityCodeEvent()

    companion object {
        fun resend(action: ActionDordaDorVD): SecurityCodeEvent = Resend(action)
        fun submit(action: ActionDordaDorVD): SecurityCodeEvent = Submit(action)
    }
}
