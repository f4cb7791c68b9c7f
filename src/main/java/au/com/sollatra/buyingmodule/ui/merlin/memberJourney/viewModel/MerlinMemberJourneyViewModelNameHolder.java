/*
 * Holds the same MerlinMemberJourneyViewModel class name as the lookup class, in a mutable public
 * static field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinMemberJourneyViewModelNameHolder {
  public static String name = "au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel";
}
