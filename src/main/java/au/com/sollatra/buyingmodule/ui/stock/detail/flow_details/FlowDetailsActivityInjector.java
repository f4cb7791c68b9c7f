package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects MainDetailActivity, the listing detail's host; the app's activity component (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface FlowDetailsActivityInjector {
  void injectMainDetailActivity(MainDetailActivity arg0);
}
