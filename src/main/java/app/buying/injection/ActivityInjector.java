/*
 * Declares the injection entry points for the buying module's activities and the location search
 * fragment, each method taking the one object whose members are to be filled. Because it extends
 * FragmentInjector, a single implementation must also cover every fragment and sheet listed there.
 */
package app.buying.injection;

import au.com.sollatra.buyingmodule.ui.WebViewActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity;
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment;

/**
 * Callers pick the method by parameter type, and no method returns anything, so injection works
 * only by side effect on the argument.
 */
public interface ActivityInjector extends FragmentInjector {
  void injectZoomViewPagerActivity(ZoomViewPagerActivity zoomViewPagerActivity);

  void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity);

  void injectStockDetailActivity(StockDetailActivity stockDetailActivity);

  void injectWebViewActivity(WebViewActivity webViewActivity);

  void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment);

  void injectEnquiryActivity(EnquiryActivity enquiryActivity);

  void injectSelectStockActivity(SelectStockActivity selectStockActivity);
}
