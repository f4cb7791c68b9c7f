package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects GalleryPhotoActivity; the app's activity component (GlobalRetailUiContract) extends it.
 */
@Instrumented
public interface GalleryPhotoInjector {
  void injectGalleryPhotoActivity(GalleryPhotoActivity arg0);
}
