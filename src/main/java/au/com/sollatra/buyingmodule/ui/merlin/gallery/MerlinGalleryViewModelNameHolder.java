/*
 * Keeps the same MerlinGalleryViewModel class name as a string, which needs editing whenever that
 * class is renamed.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGalleryViewModelNameHolder {
  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewModel";
}
