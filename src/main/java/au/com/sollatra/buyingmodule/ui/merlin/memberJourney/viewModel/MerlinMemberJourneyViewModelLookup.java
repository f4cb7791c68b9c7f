/*
 * Holds the fully qualified MerlinMemberJourneyViewModel class name in a public, non-final static
 * field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinMemberJourneyViewModelLookup {
  public static String name = "au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel";
}
