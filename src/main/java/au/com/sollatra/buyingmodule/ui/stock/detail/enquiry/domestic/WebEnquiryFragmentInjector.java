package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * HiltWebEnquiryFragmentBase.injectOnce casts V1()'s result to this and passes a
 * WebEnquiryFragment.
 */
@Instrumented
public interface WebEnquiryFragmentInjector {
  void injectWebEnquiry(WebEnquiryFragment fragment);
}
