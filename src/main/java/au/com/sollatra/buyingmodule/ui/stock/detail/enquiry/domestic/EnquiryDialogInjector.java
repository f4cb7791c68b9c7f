/*
 * Declares the method that HiltDomesticEnquiryFragmentBase.injectOnce calls to inject a
 * DomesticEnquiryFragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryDialogInjector {
  void injectDialog(DomesticEnquiryFragment dialog);
}
