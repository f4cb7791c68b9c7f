/*
 * Defines the closed set of actions the email sign-in screen can emit, so a `when` over
 * SignInAction can cover every case without an else branch. Variants that need data carry it as
 * data class fields, and the two without data are singleton objects.
 */
package auth.signin.action

import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import request.SignInEmailRequestData

sealed class SignInAction {
    data class SignUpCreateAction(val signUpViewData: SignUpViewData, val email: String) :
        SignInAction()

    data class AuthenticateUserAction(val requestData: SignInEmailRequestData) : SignInAction()
    data class CreateAccountDialog(val failedAuthenticateUserViewData: FailedAuthenticateUserViewData) :
        SignInAction()

    data class GoToSignInPasswordFragmentAction(val succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) : SignInAction()
    object CloseAction : SignInAction()
    object DismissAction : SignInAction()
}
