package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point through which the component injects a MerlinGenericUIActivity.
 */
@Instrumented
public interface MerlinGenericUIActivity_GeneratedInjector {

    /**
     * Injects the members of the given activity.
     */
    void injectMerlinGenericUIActivity(MerlinGenericUIActivity activity);

}
