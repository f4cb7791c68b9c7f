package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point through which the component injects an AuthenticationActivity.
 */
@Instrumented
public interface AuthenticationActivity_GeneratedInjector {

    /**
     * Injects the members of the given activity.
     */
    void injectAuthenticationActivity(AuthenticationActivity activity);

}
