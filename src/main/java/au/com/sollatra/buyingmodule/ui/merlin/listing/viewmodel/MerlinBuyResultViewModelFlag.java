/*
 * Reports whether the buy-result view model is enabled; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinBuyResultViewModelFlag {
  public static boolean isEnabled() {
    return true;
  }
}
