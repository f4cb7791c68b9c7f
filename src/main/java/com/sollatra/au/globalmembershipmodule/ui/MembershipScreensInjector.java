/*
 * Gathers the per-screen injector interfaces of the membership screens into one interface and
 * gives each of their methods an empty default body. A component that extends it therefore needs
 * no code of its own for these screens. The nested Host does the same for the profile host
 * activity, and a component extends it separately from the fragment interface.
 */
package com.sollatra.au.globalmembershipmodule.ui;

import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileActivity;
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileActivityInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.VerifyPhoneCodeFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.VerifyPhoneCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragmentInjector;
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment;
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment_GeneratedInjector;

/**
 * The injectors of the profile's screens, the sign-up step and the two-factor code step, for the app's fragment
 * component. None of these screens has injected members: their view models come from the view-model component or the
 * membership service.
 */
public interface MembershipScreensInjector extends ProfileFragmentInjector, PostCodeFragmentInjector,
        PhoneNumberFragmentInjector, VerifyPhoneCodeFragmentInjector, ConfirmPasswordProfileFragmentInjector,
        ChangePasswordFragmentInjector, TwoFactorCodeFragmentInjector, ChangeEmailFragmentInjector,
        VerifyEmailFragmentInjector, SignUpFragment_GeneratedInjector {

    /**
     * injectFragment is overloaded: this form and the ChangeEmailFragment and VerifyEmailFragment
     * forms are chosen by the argument's static type at the call site.
     */
    @Override
    default void injectFragment(GlobalProfileFragment fragment) {}

    /**
     * Each empty body sets nothing, so any field a screen expects from its injector call stays at
     * its default unless the implementing component overrides that method.
     */
    @Override
    default void injectPostCodeFragment(PostCodeFragment fragment) {}

    @Override
    default void injectPhoneNumberFragment(PhoneNumberFragment fragment) {}

    @Override
    default void injectVerifyPhoneCodeFragment(VerifyPhoneCodeFragment fragment) {}

    @Override
    default void injectConfirmPasswordProfileFragment(ConfirmPasswordProfileFragment fragment) {}

    @Override
    default void injectChangePasswordFragment(ChangePasswordFragment fragment) {}

    /**
     * The two-factor code step's injector is listed with the profile's ones, so this one interface
     * covers it as well.
     */
    @Override
    default void injectTwoFactorCodeFragment(TwoFactorCodeFragment fragment) {}

    @Override
    default void injectFragment(ChangeEmailFragment fragment) {}

    @Override
    default void injectFragment(VerifyEmailFragment fragment) {}

    /**
     * SignUpFragment_GeneratedInjector is met the same way, with an empty body, so the sign-up
     * step is covered by this interface too.
     */
    @Override
    default void injectSignUpFragment(SignUpFragment fragment) {}

    /** The profile's host activity (GlobalProfileActivity) has no injected members either. */
    interface Host extends ProfileActivityInjector {
        /**
         * A component that extends only MembershipScreensInjector does not get this method; it
         * must also extend Host.
         */
        @Override
        default void injectActivity(GlobalProfileActivity activity) {}
    }
}
