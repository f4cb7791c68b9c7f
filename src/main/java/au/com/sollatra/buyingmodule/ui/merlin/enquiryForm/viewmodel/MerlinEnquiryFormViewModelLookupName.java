/*
 * Holds the fully qualified name of MerlinEnquiryFormViewModel as text that must be edited by hand
 * if the class moves.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinEnquiryFormViewModelLookupName {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel";
}
