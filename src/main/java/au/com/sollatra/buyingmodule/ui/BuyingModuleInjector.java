package au.com.sollatra.buyingmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects WebViewActivity; the app's activity component (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface BuyingModuleInjector {
  void injectWebViewActivity(WebViewActivity arg0);
}
