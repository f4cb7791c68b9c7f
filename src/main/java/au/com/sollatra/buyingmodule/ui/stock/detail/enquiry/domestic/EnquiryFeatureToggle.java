/*
 * isEnabled always returns true and reads no state, matching EnquiryFeatureCheck exactly.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
