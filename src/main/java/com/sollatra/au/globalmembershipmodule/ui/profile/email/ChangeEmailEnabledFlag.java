/*
 * Offers one static check, isEnabled, which returns true on every call and reads no state.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ChangeEmailEnabledFlag {

    public static boolean isEnabled() {
        return true;

    }

}
