/*
 * Declares the single method that injects dependencies into a MerlinRefinementSelectActivity
 * instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinRefinementSelectActivityInjector {
    void inject(MerlinRefinementSelectActivity activity);
}
