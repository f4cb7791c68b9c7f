package au.com.sollatra.globalsellmodule.ui.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the sell flow's activity (MinoLioFlowActivity); the app's activity component
 * (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface SellActivityInjector {
    void injectMinoLioFlowActivity(MinoLioFlowActivity activity);
}
