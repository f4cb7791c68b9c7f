package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a {@link PhoneNumberFragment}.
 */
@Instrumented
public interface PhoneNumberFragmentInjector {
    /**
     * Called from the base class's injectIfNecessary, at most once per fragment instance.
     */
    void injectPhoneNumberFragment(PhoneNumberFragment fragment);
}
