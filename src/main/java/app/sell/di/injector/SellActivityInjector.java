/*
 * Adds three methods, one per activity type, on top of SellFragmentInjector, so an implementer
 * must also supply every fragment method and both SellCreateAdListener callbacks.
 */
package app.sell.di.injector;

import au.com.sollatra.sellmodule.ui.SellFlowActivity;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.GalleryActivity;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAActivity;

public interface SellActivityInjector extends SellFragmentInjector {
    void injectSellFlow(SellFlowActivity activity);
    void injectGallery(GalleryActivity activity);
    void injectThankYou(ThankYouCAActivity activity);
}
