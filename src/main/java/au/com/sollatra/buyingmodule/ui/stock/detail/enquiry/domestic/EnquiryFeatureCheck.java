/*
 * Has a single check, isEnabled, that always returns true and uses no state or input.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryFeatureCheck {
    public static boolean isEnabled() {
        return true;
    }
}
