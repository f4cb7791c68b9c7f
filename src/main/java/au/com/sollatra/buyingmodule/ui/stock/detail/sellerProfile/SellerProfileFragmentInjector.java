package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile;

/**
 * The app's screen component (GlobalRetailScreenContract) extends this injector of the seller
 * profile screen. No screen of the tree injects through it, so it declares no inject method.
 */
public interface SellerProfileFragmentInjector {
}
