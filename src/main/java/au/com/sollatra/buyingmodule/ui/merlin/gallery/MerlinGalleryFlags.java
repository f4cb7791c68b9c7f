/*
 * isEnabled always returns true, so checks against it always take the enabled path.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGalleryFlags {
  public static boolean isEnabled() { return true; }
}
