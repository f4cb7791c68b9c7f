package signin.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD

/**
 * The password screen's steps, posted by app.logging2.SignInRequestViewModel and handled by
 * SignInPasswordFragment: a button tap, then what it leads to (the forgot-password methods, the
 * sign-in request, or the page the sign-in answered with).
 */
sealed class SignInActions {
    class HandleForgotPasswordClickAction(val action: ActionViewData?) : SignInActions()
    object HandleSignInButtonClickAction : SignInActions()
    object OpenForgotPasswordViewAction : SignInActions()
    object SignInUserAction : SignInActions()
    object EmptyAction : SignInActions()
    class GoToNextScreenAction(val signInResponseData: ConfirmPasswordTwoFactorVD?) : SignInActions()
}
