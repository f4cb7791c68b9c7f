/*
 * Declares one injection method per fragment, dialog or bottom sheet of the buying screens, plus
 * the session join fragment from the membership module. Each method fills members of the object
 * passed to it and returns nothing, so it has to run before that object uses its injected members.
 */
package app.buying.injection;

import au.com.sollatra.buyingmodule.ui.WebViewFragment;
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment;
import au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment;
import au.com.sollatra.buyingmodule.ui.home.HomeFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.SavedCarFragment;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragment;
import au.com.sollatra.membershipmodule.ui.sessionJoin.SessionJoinMemberFragment;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.call.RequestCallbackSheet;
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment;
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragment;
import au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme.DistanceFromMeDialogFragment;
import au.com.sollatra.buyingmodule.ui.stock.detail.call.PrivacyProtectCallSheet;
import au.com.sollatra.buyingmodule.ui.stock.detail.call.DealerCallSheet;

public interface FragmentInjector {
  /**
   * Method names here do not always name the type they take: this one takes a
   * DistanceFromMeDialogFragment, so match on the parameter type when looking for the method to
   * call.
   */
  void injectListingItem(DistanceFromMeDialogFragment distanceFromMeDialogFragment);

  void injectEditorialDetail(EditorialDetailFragment editorialDetailFragment);

  void injectStockDetailFragment(StockDetailFragment stockDetailFragment);

  void injectHomeFragment(HomeFragment homeFragment);

  void injectSelectStockFragment(SelectStockFragment fragment);

  void injectWebViewFragment(WebViewFragment webViewFragment);

  /**
   * Takes the privacy protect call sheet despite its name; the next sheet method is likewise named
   * after another screen.
   */
  void injectStockDetailTab(PrivacyProtectCallSheet dialog);

  void injectStockDetailSection(DealerCallSheet dealerCallSheet);

  void injectSavedCar(SavedCarFragment savedCarFragment);

  void injectEnquiryUnit(WebEnquiryFragment webEnquiryFragment);

  /**
   * Takes the request callback sheet, and injectEnquiryUnit above takes the web enquiry fragment.
   */
  void injectStockDetailPage(RequestCallbackSheet dialog);

  void injectBuyResultFragment(BuyResultFragment buyResultFragment);

  void injectBuySearchFragment(BuySearchFragment buySearchFragment);

  void injectEditorialResult(EditorialResultFragment editorialResultFragment);

  void injectSplash(SplashFragment splashFragment);

  void injectSavedSearch(SavedSearchFragment savedSearchFragment);

  /**
   * The only method here whose type comes from the membership module rather than the buying
   * module.
   */
  void injectSessionJoin(SessionJoinMemberFragment sessionJoinMemberFragment);
}
