package com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a {@link ChangePasswordFragment}.
 */
@Instrumented
public interface ChangePasswordFragmentInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
