package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD

/** What the security-code screen does for the action picked: send the code again, or submit it. */
sealed class SecurityCodeEvent {

    class Resend(val action: ActionGlobalMembershipVD) : SecurityCodeEvent()
    class Submit(val action: ActionGlobalMembershipVD) : SecurityCodeEvent()

    companion object {
        fun resend(action: ActionGlobalMembershipVD): SecurityCodeEvent = Resend(action)
        fun submit(action: ActionGlobalMembershipVD): SecurityCodeEvent = Submit(action)
    }
}
