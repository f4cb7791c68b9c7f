/*
 * Reports whether the member-journey view model is enabled; isEnabled always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinMemberJourneyViewModelFlag {
  public static boolean isEnabled() {
    return true;
  }
}
