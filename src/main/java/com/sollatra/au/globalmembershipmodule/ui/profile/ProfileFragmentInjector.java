/*
 * Hilt_GlobalProfileFragment.injectFragment casts its component to this type and passes the
 * fragment here.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ProfileFragmentInjector {

    void injectFragment(GlobalProfileFragment globalProfileFragment);
}
