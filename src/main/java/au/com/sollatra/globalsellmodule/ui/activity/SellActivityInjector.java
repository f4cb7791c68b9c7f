package au.com.sollatra.globalsellmodule.ui.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the sell flow's activity (GlobalSellFlowActivity); the app's activity component
 * (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface SellActivityInjector {
    void injectGlobalSellFlowActivity(GlobalSellFlowActivity activity);
}
