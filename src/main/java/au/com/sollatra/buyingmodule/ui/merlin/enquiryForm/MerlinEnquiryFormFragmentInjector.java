/*
 * Component contract the enquiry dialog base casts its component to when injecting a
 * MerlinEnquiryFormFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinEnquiryFormFragmentInjector {
  void injectEnquiryFormFragment(MerlinEnquiryFormFragment arg0);
}
