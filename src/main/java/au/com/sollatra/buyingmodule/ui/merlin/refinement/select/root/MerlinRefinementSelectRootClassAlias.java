/*
 * Holds, as an alias field, a fully qualified class name string in the root package.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinRefinementSelectRootClassAlias {

  public static String rootClassAlias = "au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root.d";
}
