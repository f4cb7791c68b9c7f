package au.com.sollatra.buyingmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuyingInjector {

    /**
     * Receives WebViewFragment from Hilt_WebViewFragment.inject() for member injection.
     */
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
