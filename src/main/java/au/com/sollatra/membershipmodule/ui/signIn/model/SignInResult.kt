package au.com.sollatra.membershipmodule.ui.signIn.model

/** What the legacy sign-in screens get back from a sign-in: the legacy account API's sign-in answer. */
typealias SignInResult = app.model.auth.SignInApiResponse
