/*
 * Declares injectDomesticDialog, which HiltContactSellerFragmentBase.injectOnce calls to inject a
 * ContactSellerFragment instance.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryFragmentInjector {
  void injectDomesticDialog(ContactSellerFragment dialog);
}
