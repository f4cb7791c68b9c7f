/*
 * Hilt_GlobalProfileActivity.injectOnce casts its component to this type and passes the activity
 * to injectActivity.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ProfileActivityInjector {

    void injectActivity(GlobalProfileActivity globalProfileActivity);
}
