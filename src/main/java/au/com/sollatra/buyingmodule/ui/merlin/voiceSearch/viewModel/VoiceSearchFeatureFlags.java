/*
 * Switch for the voice search feature; isEnabled() always returns true, so any code gated on it
 * always runs.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VoiceSearchFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
