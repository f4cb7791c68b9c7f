/*
 * Holds the fully qualified MerlinGalleryViewModel name as text that must be updated by hand if
 * the class moves.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGalleryViewModelLookupName {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewModel";
}
