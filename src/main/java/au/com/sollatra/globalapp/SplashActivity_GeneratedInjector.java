package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point through which the component injects a SplashActivity.
 */
@Instrumented
public interface SplashActivity_GeneratedInjector {

    /**
     * Injects the members of the given activity.
     */
    void injectSplashActivity(SplashActivity activity);

}
