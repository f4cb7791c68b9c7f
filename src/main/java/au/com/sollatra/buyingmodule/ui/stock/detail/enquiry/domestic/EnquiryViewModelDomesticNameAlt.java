/*
 * Holds the same EnquiryViewModelDomestic class name as EnquiryViewModelDomesticName, in a
 * separate static field.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryViewModelDomesticNameAlt {
    public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModelDomestic";
}
