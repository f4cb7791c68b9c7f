/*
 * Component contract that the fragment base casts its component to in order to inject a
 * MerlinEditorialDetailFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinEditorialDetailFragmentInjector {
  void injectEditorialDetailFragment(MerlinEditorialDetailFragment arg0);
}
