package au.com.sollatra.buyingmodule.ui.stock.detail.priceinsights;

/**
 * The app's screen component (GlobalRetailScreenContract) extends this injector of the price
 * insights screen. No screen of the tree injects through it, so it declares no inject method.
 */
public interface PriceInsightsFragmentInjector {
}
