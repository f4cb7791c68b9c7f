package au.com.sollatra.membershipmodule.ui

import au.com.sollatra.membershipmodule.ui.createaccount.CreateAccountFragment
import au.com.sollatra.membershipmodule.ui.forgotPassword.ForgotPasswordFragment
import au.com.sollatra.membershipmodule.ui.signIn.SignInFragment

/** Injects the legacy member centre's screens (their view model factory); the app's component serves it. */
interface MemberCentreInjector {
    fun inject(fragment: SignInFragment)

    fun inject(fragment: CreateAccountFragment)

    fun inject(fragment: ForgotPasswordFragment)
}
