/*
 * Holds the same class name string as the alias holder, under a name field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinRefinementSelectRootClassName {

  public static String rootClassName = "au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root.d";
}
