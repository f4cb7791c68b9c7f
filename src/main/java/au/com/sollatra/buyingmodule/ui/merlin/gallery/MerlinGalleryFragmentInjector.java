/*
 * Component contract the gallery fragment base casts its component to when injecting a
 * MerlinGalleryFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinGalleryFragmentInjector {
  void injectGalleryFragment(MerlinGalleryFragment arg0);
}
