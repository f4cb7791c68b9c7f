package au.com.sollatra.buyingmodule.ui.stock.refine;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuySearchActivityInjector {
    /**
     * Hilt_BuySearchActivity casts the result of V1() to this type before injecting.
     */
    void inject(BuySearchActivity buySearchActivity);
}
