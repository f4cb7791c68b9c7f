package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD

/** What the reset-password screen does next: the member is signed in, or an action was picked. */
sealed class ResetPasswordEvent {

    object SignedIn : ResetPasswordEvent()
    class Action(val action: ActionGlobalMembershipVD) : ResetPasswordEvent()

    companion object {
        fun signedIn(): ResetPasswordEvent = SignedIn
        fun action(action: ActionGlobalMembershipVD): ResetPasswordEvent = Action(action)
    }
}
