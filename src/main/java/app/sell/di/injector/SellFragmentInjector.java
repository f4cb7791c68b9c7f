/*
 * Declares eighteen methods, one per fragment type, each taking that concrete fragment, and
 * inherits the two SellCreateAdListener callbacks. SellActivityInjector extends this interface, so
 * any class implementing either one must supply all of these, and adding a method here breaks
 * every such class until it does too.
 */
package app.sell.di.injector;

import au.com.sollatra.sellmodule.payment.ui.PaymentFragment;
import au.com.sollatra.sellmodule.payment.ui.creditcard.PaymentCreditCardFragment;
import au.com.sollatra.sellmodule.ui.adlistings.SellManageAdsFragment;
import au.com.sollatra.sellmodule.ui.adsummary.SellAdSummaryFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage.AdditionalFeaturesEditFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage.AdditionalFeatureOptionsFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.formControlSelectListGroupPage.FormControlSelectListGroupFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.fromControlSelectOptionListPage.FromControlSelectOptionListFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.PhotosTentaclePageFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage.EditPhotoTentaclePageFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.AlbumFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.PickerImagesFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage.SelectVehicleWizardFinalStepFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage.SelectVehicleWizardFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.tentaclePage.TentaclePageFragment;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos.ThankYouCAFragment;
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment;
import au.com.sollatra.sellmodule.ui.verticalselect.SellVerticalSelectFragment;

/**
 * Each fragment type gets its own method name rather than one overloaded name, so a call picks its
 * target by name and a new fragment type needs a new, distinctly named method.
 */
public interface SellFragmentInjector extends SellCreateAdListener {
    void injectPaymentCreditCard(PaymentCreditCardFragment fragment);
    /**
     * PickerImagesFragment and AlbumFragment come from the gallery package whose activity is
     * covered by injectGallery in SellActivityInjector.
     */
    void injectPickerImages(PickerImagesFragment fragment);
    void injectAlbum(AlbumFragment fragment);
    void injectFormControlSelectListGroup(FormControlSelectListGroupFragment fragment);
    void injectFromControlSelectOptionList(FromControlSelectOptionListFragment fragment);

    void injectPayment(PaymentFragment fragment);
    void injectLanding(SellLandingFragment fragment);
    void injectManageAds(SellManageAdsFragment fragment);
    void injectSelectVehicleWizard(SelectVehicleWizardFragment fragment);
    void injectAdditionalFeaturesEdit(AdditionalFeaturesEditFragment fragment);
    void injectAdditionalFeatureOptions(AdditionalFeatureOptionsFragment fragment);
    void injectPhotosTentaclePage(PhotosTentaclePageFragment fragment);
    void injectTentaclePage(TentaclePageFragment fragment);
    void injectVerticalSelect(SellVerticalSelectFragment fragment);
    void injectEditPhotoTentaclePage(EditPhotoTentaclePageFragment fragment);
    /**
     * Takes ThankYouCAFragment; the similarly named injectThankYou in SellActivityInjector takes
     * ThankYouCAActivity, so they are two separate methods to implement.
     */
    void injectThankYouCA(ThankYouCAFragment fragment);
    void injectAdSummary(SellAdSummaryFragment fragment);
    void injectSelectVehicleWizardFinalStep(SelectVehicleWizardFinalStepFragment fragment);
}
