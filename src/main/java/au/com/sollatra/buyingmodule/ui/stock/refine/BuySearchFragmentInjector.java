package au.com.sollatra.buyingmodule.ui.stock.refine;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuySearchFragmentInjector {
    /**
     * Hilt_BuySearchFragment casts the result of V1() to this type before injecting.
     */
    void inject(BuySearchFragment buySearchFragment);
}
