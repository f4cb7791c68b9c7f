package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * HiltEnquiryFragmentBase.injectOnce casts V1()'s result to this and passes an
 * EnquiryVerifyFragment.
 */
@Instrumented
public interface SuccessEnquiryInjector {
  void injectSuccessEnquiry(EnquiryVerifyFragment fragment);
}
