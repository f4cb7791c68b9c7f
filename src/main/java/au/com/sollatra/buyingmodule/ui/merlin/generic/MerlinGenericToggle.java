/*
 * isEnabled reports true on every call, with no condition or stored state.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericToggle {

    public static boolean isEnabled() {
        return true;
    }
}
