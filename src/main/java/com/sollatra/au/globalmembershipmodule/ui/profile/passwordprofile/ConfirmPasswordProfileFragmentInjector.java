package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a {@link ConfirmPasswordProfileFragment}.
 */
@Instrumented
public interface ConfirmPasswordProfileFragmentInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectConfirmPasswordProfileFragment(ConfirmPasswordProfileFragment fragment);
}
