package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD

/** What the reset-password screen does next: the member is signed in, or an action was picked. */
sealed class ResetPasswordEvent {

    object SignedIn : ResetPasswordEvent()
    class Action(val action: ActionDordaDorVD) : ResetPasswordEvent()

    companion object {
        fun signedIn(): ResetPasswordEvent = SignedIn
        fun action(action: ActionDordaDorVD): ResetPasswordEvent = Action(action)
    }
}
