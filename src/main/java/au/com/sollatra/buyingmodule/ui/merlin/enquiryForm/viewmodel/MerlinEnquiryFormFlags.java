/*
 * isEnabled always returns true, so any caller that checks it takes the enabled path.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinEnquiryFormFlags {
  public static boolean isEnabled() { return true; }
}
