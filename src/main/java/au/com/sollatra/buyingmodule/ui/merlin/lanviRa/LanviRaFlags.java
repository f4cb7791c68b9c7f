package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LanviRaFlags {
    /**
     * Always returns true, so any check on it always passes.
     */
    public static boolean isEnabled() {
        return true;
    }
}
