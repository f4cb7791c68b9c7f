/*
 * Holds the fully qualified name of EnquiryViewModelDomestic as a string in a reassignable public
 * static field.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryViewModelDomesticName {
    public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModelDomestic";
}
