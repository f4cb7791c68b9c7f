package com.sollatra.au.globalmembershipmodule.ui.signup

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.JoinActionViewData

/**
 * What the sign-up form's join button asks for: SignUpViewModel turns the button's join action into
 * Submit, and SignUpFragment then sends the form.
 */
sealed class SignUpAction {
    object Submit : SignUpAction()

    companion object {
        fun from(action: JoinActionViewData): SignUpAction = Submit
    }
}
