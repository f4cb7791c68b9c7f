/*
 * The fragment base casts its component to this type to inject the selection fragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinRefinementSelectFragmentInjector {
    void inject(MerlinRefinementSelectFragment fragment);
}
