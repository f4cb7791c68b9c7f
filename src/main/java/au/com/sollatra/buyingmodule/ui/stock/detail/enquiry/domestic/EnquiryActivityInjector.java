/*
 * Declares one method through which a component injects an EnquiryActivity's members.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnquiryActivityInjector {
  void injectEnquiryActivity(EnquiryActivity activity);
}
