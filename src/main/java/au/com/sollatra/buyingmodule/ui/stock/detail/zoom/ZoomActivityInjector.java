/*
 * Declares a single callback that receives a ZoomViewPagerActivity to inject into.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.zoom;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ZoomActivityInjector {
    void inject(ZoomViewPagerActivity activity);
}
