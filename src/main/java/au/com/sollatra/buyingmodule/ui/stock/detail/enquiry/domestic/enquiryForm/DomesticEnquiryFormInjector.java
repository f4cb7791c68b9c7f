package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm;

/**
 * The app's screen component (GlobalRetailScreenContract) extends this injector of the domestic
 * enquiry form. No screen of the tree injects through it, so it declares no inject method.
 */
public interface DomesticEnquiryFormInjector {
}
