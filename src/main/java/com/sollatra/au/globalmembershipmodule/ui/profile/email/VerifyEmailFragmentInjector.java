/*
 * Hilt_VerifyEmailFragment.injectFragment casts its component to this type and hands the fragment
 * to it.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface VerifyEmailFragmentInjector {

    void injectFragment(VerifyEmailFragment fragment);
}
