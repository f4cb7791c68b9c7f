/*
 * The root fragment base casts its component to this type to inject itself.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinRefinementSelectRootFragmentInjector {
    void inject(MerlinRefinementSelectRootFragment fragment);
}
