package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point through which the component injects a MainActivity.
 */
@Instrumented
public interface MainActivity_GeneratedInjector {

    /**
     * Injects the members of the given activity.
     */
    void injectMainActivity(MainActivity activity);

}
