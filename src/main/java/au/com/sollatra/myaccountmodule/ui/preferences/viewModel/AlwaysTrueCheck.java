/*
 * Reports a check as enabled: isEnabled returns true on every call, with no state.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AlwaysTrueCheck {

    public static boolean isEnabled() {
        return true;
    }
}
