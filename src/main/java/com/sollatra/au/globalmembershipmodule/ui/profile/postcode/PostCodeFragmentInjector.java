package com.sollatra.au.globalmembershipmodule.ui.profile.postcode;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a {@link PostCodeFragment}.
 */
@Instrumented
public interface PostCodeFragmentInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectPostCodeFragment(PostCodeFragment fragment);
}
