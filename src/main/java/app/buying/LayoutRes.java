/*
 * Gives the buying screens' code nineteen layout ids under the same names that R uses, listed in
 * name order.
 */
package app.buying;

import au.com.sollatra.R;

/**
 * The layout ids of the buying screens, as the app's R holds them (src/main/res/layout).
 */
public final class LayoutRes {
    /**
     * Each field is the R.layout id of the same name. Renaming or deleting a layout file removes
     * that R field, so the matching line here stops compiling and must change along with the file.
     */
    public static final int fragment_buy_search = R.layout.fragment_buy_search;
    public static final int fragment_details_stock = R.layout.fragment_details_stock;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_listing_sort_by = R.layout.fragment_listing_sort_by;
    public static final int fraudnet_sms_verification_fragment = R.layout.fraudnet_sms_verification_fragment;
    public static final int popup_text_action_bottom_sheet = R.layout.popup_text_action_bottom_sheet;
    public static final int refinement_child_list_item = R.layout.refinement_child_list_item;
    public static final int view_action_dealer_call = R.layout.view_action_dealer_call;
    public static final int view_action_privacy_protect_call = R.layout.view_action_privacy_protect_call;
    public static final int view_action_request_callback = R.layout.view_action_request_callback;
    public static final int view_component_native_video_ad = R.layout.view_component_native_video_ad;
    public static final int view_component_notification_item = R.layout.view_component_notification_item;
    public static final int view_component_stock_detail_empty = R.layout.view_component_stock_detail_empty;
    public static final int view_component_stock_details_section2 = R.layout.view_component_stock_details_section2;
    public static final int view_item_buy_result_native_style_ad = R.layout.view_item_buy_result_native_style_ad;
    public static final int view_item_buy_result_stock = R.layout.view_item_buy_result_stock;
    public static final int view_item_buy_search_children = R.layout.view_item_buy_search_children;
    public static final int view_item_buy_search_collapsed_within = R.layout.view_item_buy_search_collapsed_within;
    /**
     * A new id goes into its place in name order. It needs a layout file of exactly the same name,
     * or R.layout will not carry the field.
     */
    public static final int view_scroll_range = R.layout.view_scroll_range;

    /**
     * The private constructor means the class cannot be instantiated from outside; it only holds
     * constants.
     */
    private LayoutRes() {
    }
}
