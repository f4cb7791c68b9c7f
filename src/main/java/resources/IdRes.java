/*
 * Static int aliases of view ids from the app's R, collected in one holder so code in other
 * packages can name them; the private constructor keeps it from being instantiated.
 */
package resources;

import au.com.sollatra.R;

/**
 * View ids of the app's screens, as the app's R holds them.
 */
public final class IdRes {
    public static final int fragmentContainer = R.id.fragmentContainer;
    /**
     * The sellerForm names alias the inputText ids of the input-text-with-unit layout
     * (LayoutIds.sellerForm): Label1 to Label5 are the error text, label, link title, left unit
     * and right unit, and the two sections are the left and right unit containers.
     */
    public static final int sellerFormLabel1 = R.id.inputTextErrorText;
    public static final int sellerFormLabel2 = R.id.inputTextLabel;
    public static final int sellerFormLabel3 = R.id.inputTextLinkTitle;
    public static final int sellerFormLabel4 = R.id.inputTextUnitLeft;
    public static final int sellerFormLabel5 = R.id.inputTextUnitRight;
    public static final int sellerFormSection1 = R.id.inputTextUnitLeftContainer;
    public static final int sellerFormSection2 = R.id.inputTextUnitRightContainer;
    public static final int sellerFormInputField = R.id.inputTextValue;
    public static final int sellerFormRootLayout = R.id.inputTextRootLayout;
    /**
     * Ids inside LayoutIds.linearTexts.
     */
    public static final int linearTextsLayout = R.id.linearTextsLayout;
    public static final int linearTextsTitle = R.id.linearTextsTitle;
    public static final int linearTextsSubtitle = R.id.linearTextsSubtitle;
    public static final int linearTextsPrice = R.id.linearTextsPrice;
    /**
     * Ids inside LayoutIds.imageLinearText.
     */
    public static final int imageLinearTextContainer = R.id.imageLinearTextContainer;
    public static final int imageLinearTextIcon = R.id.imageLinearTextIcon;
    public static final int imageLinearTextLabel = R.id.imageLinearTextLabel;
    /**
     * Ids inside LayoutIds.recyclerPager.
     */
    public static final int recyclerPagerLabel = R.id.recyclerPagerLabel;
    public static final int recyclerPagerView = R.id.recyclerPagerView;
    /** The vehicle row's id (account's SelectCarFragment reads it in its click switch). */
    public static final int vehicleItem = R.id.vehicleItem;
    public static final int cartItemTitle = R.id.cartItemTitle;
    public static final int cartItemSubtitle = R.id.cartItemSubtitle;
    public static final int cartItemContainer = R.id.cartItemContainer;
    public static final int cartItemDivider = R.id.cartItemDivider;
    /**
     * The upsell ids sit with LayoutIds.upsellSection, the upsell section layout.
     */
    public static final int upsellIcon = R.id.upsellIcon;
    public static final int upsellRadioButton = R.id.upsellRadioButton;
    public static final int upsellTabsLayout = R.id.upsellTabsLayout;

    private IdRes() {
    }
}
