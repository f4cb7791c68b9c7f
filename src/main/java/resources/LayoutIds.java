package resources;

import au.com.sollatra.R;

/**
 * Layout ids of the app's screens, as the app's R holds them.
 */
public final class LayoutIds {
    public static final int activityWebView = R.layout.activity_web_view;
    public static final int upsellSection = R.layout.view_component_seller_create_ad_upsell;
    public static final int linearTexts = R.layout.linear_texts;
    public static final int imageLinearText = R.layout.image_linear_text;
    public static final int sellerForm = R.layout.view_component_input_text_with_unit;
    public static final int recyclerPager = R.layout.recycler_pager;
    public static final int activityBuySearch = R.layout.activity_buy_search;
    public static final int fragment_saved_search_dialog = R.layout.fragment_saved_search_dialog;
    /** account's PreferencesFragment and its toggle rows. */
    public static final int preferencesFragment = R.layout.fragment_preferences;
    public static final int preferenceItem = R.layout.item_preference_toggle;
    /** account's SelectCarFragment and its vehicle rows. */
    public static final int selectCar = R.layout.fragment_select_car;
    public static final int itemVehicle = R.layout.item_vehicle_item;
    /** globalsellmodule's SingleVideoDialogFragment (app.databinding.SingleVideoBinding). */
    public static final int singleVideo = R.layout.dialog_single_video;
    /** The mark-as-sold popup's button section (app.databinding.ButtonSectionBinding). */
    public static final int buttonSection = R.layout.button_section;

    private LayoutIds() {
    }
}
