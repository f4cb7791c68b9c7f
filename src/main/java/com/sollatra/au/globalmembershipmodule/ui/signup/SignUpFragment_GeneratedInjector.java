package com.sollatra.au.globalmembershipmodule.ui.signup;

/**
 * Injects the dependencies of a {@link SignUpFragment} (Hilt's injector of an entry point fragment).
 */
public interface SignUpFragment_GeneratedInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectSignUpFragment(SignUpFragment signUpFragment);
}
