/*
 * Exposes a static isEnabled check that takes no input and returns true on every call.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VerifyEmailEnabledFlag {

    public static boolean isEnabled() {
        return true;
    }
}
