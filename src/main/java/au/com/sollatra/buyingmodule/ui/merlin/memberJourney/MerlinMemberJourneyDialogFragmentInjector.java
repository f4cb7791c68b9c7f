/*
 * The base dialog fragment's inject() casts its component to this type and calls this method once.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinMemberJourneyDialogFragmentInjector {
  void injectMemberJourneyDialogFragment(MerlinMemberJourneyDialogFragment merlinMerlinMemberJourneyDialogFragment);
}
