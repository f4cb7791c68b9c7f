/*
 * Top-level factory functions that wrap their arguments in the matching SignInAction variant, so
 * callers can build actions without naming the nested classes. Calls that take data return a new
 * instance each time, while dismiss and close return the shared objects.
 */
package auth.signin.action

import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import request.SignInEmailRequestData

fun signUpCreate(signUpDataView: SignUpViewData, email: String): SignInAction {
    return SignInAction.SignUpCreateAction(signUpDataView, email)
}

fun authenticateUser(requestData: SignInEmailRequestData): SignInAction {
    return SignInAction.AuthenticateUserAction(requestData)
}

/**
 * A failed authentication becomes the action that opens the create-account dialog, not a separate
 * error action.
 */
fun failedAuthenticate(failedAuthenticateUserViewData: FailedAuthenticateUserViewData): SignInAction {
    return SignInAction.CreateAccountDialog(failedAuthenticateUserViewData)
}

fun succeedAuthenticate(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData): SignInAction {
    return SignInAction.GoToSignInPasswordFragmentAction(succeedAuthenticateUserDataView)
}

fun dismiss(): SignInAction {
    return SignInAction.DismissAction
}

fun close(): SignInAction {
    return SignInAction.CloseAction
}
