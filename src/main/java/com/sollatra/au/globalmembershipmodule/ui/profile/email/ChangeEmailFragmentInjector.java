/*
 * Hilt_ChangeEmailFragment.injectFragment casts its component to this type to inject the fragment.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ChangeEmailFragmentInjector {

    void injectFragment(ChangeEmailFragment fragment);
}
