package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Entry point through which the component injects a ForceUpgradeActivity.
 */
@Instrumented
public interface ForceUpgradeActivity_GeneratedInjector {

    /**
     * Injects the members of the given activity.
     */
    void injectForceUpgradeActivity(ForceUpgradeActivity activity);

}
