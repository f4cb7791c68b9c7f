package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a {@link TwoFactorCodeFragment}.
 */
@Instrumented
public interface TwoFactorCodeFragmentInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectTwoFactorCodeFragment(TwoFactorCodeFragment fragment);
}
