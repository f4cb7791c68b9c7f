/*
 * Copies forty-five layout ids from the app's R into static constants: thirty-one before the
 * private constructor and fourteen after it, grouped by the comments. Each id names the layout
 * file with the same name, so R.layout.sell_module_sell_pay_item stands for
 * res/layout/sell_module_sell_pay_item.xml. Static fields are set in declaration order when the
 * class loads, so the constructor's position has no effect on their values. The class holds ids
 * only, and nothing is inflated here.
 */
package app.di;

import au.com.sollatra.R;

/**
 * The layout ids of the legacy sell screens (create ad, pay, manage ads, badges), as the app's R holds them
 * (src/main/res/layout/sell_module_*.xml).
 */
public final class LayoutRes {
    public static final int sell_module_advert_list_item = R.layout.sell_module_advert_list_item;
    public static final int sell_module_badge_layout = R.layout.sell_module_badge_layout;
    /**
     * A dialog layout for the progress of a video upload, kept with the other sell module ids.
     */
    public static final int sell_module_fragment_upload_video_progress_dialog = R.layout.sell_module_fragment_upload_video_progress_dialog;
    public static final int sell_module_sell_webview_fragment = R.layout.sell_module_sell_webview_fragment;
    /**
     * The BPAY invoice layout for the pay step, alongside the pay item, action and summary layouts
     * below.
     */
    public static final int sell_module_bpay_invoice = R.layout.sell_module_bpay_invoice;
    public static final int sell_module_custom_spinner_item = R.layout.sell_module_custom_spinner_item;
    public static final int sell_module_generate_comment = R.layout.sell_module_generate_comment;
    public static final int sell_module_sell_ad_summary = R.layout.sell_module_sell_ad_summary;
    public static final int sell_module_sell_colour_drilldown = R.layout.sell_module_sell_colour_drilldown;
    public static final int sell_module_sell_colour_palette_item = R.layout.sell_module_sell_colour_palette_item;
    public static final int sell_module_sell_content = R.layout.sell_module_sell_content;
    /**
     * Content layouts for the create-ad sections, by kind of field: boolean slider, comments,
     * features and pay.
     */
    public static final int sell_module_sell_content_boolean_slider = R.layout.sell_module_sell_content_boolean_slider;
    public static final int sell_module_sell_content_comments = R.layout.sell_module_sell_content_comments;
    public static final int sell_module_sell_content_features = R.layout.sell_module_sell_content_features;
    public static final int sell_module_sell_content_pay = R.layout.sell_module_sell_content_pay;
    public static final int sell_module_sell_detail_additional = R.layout.sell_module_sell_detail_additional;
    public static final int sell_module_sell_dimension = R.layout.sell_module_sell_dimension;
    public static final int sell_module_sell_feature_item = R.layout.sell_module_sell_feature_item;
    public static final int sell_module_sell_features_drilldown = R.layout.sell_module_sell_features_drilldown;
    /**
     * The pay list has a separate item layout for errors, next to the ordinary pay item and the
     * item with an action.
     */
    public static final int sell_module_sell_pay_error_item = R.layout.sell_module_sell_pay_error_item;
    public static final int sell_module_sell_pay_item = R.layout.sell_module_sell_pay_item;
    public static final int sell_module_sell_pay_item_action = R.layout.sell_module_sell_pay_item_action;
    /**
     * The pay summary is split into a group layout and a section layout, two ids for two levels of
     * the summary.
     */
    public static final int sell_module_sell_pay_summary_group = R.layout.sell_module_sell_pay_summary_group;
    public static final int sell_module_sell_pay_summary_section = R.layout.sell_module_sell_pay_summary_section;
    public static final int sell_module_sell_sections = R.layout.sell_module_sell_sections;
    public static final int sell_module_sell_spec_description_item = R.layout.sell_module_sell_spec_description_item;
    public static final int sell_module_sell_spec_descriptions = R.layout.sell_module_sell_spec_descriptions;
    public static final int sell_module_sell_spec_selector = R.layout.sell_module_sell_spec_selector;
    public static final int sell_module_sell_spec_selector_item = R.layout.sell_module_sell_spec_selector_item;
    /**
     * The vehicle advert list item is a separate layout from the generic
     * sell_module_advert_list_item at the top, and the vehicle adverts list has its own container.
     */
    public static final int sell_module_vehicle_advert_list_item = R.layout.sell_module_vehicle_advert_list_item;
    public static final int sell_module_vehicle_adverts = R.layout.sell_module_vehicle_adverts;

    /**
     * The private constructor blocks instances. The ids below it are initialised like those above.
     */
    private LayoutRes() {
    }
    // the legacy web dialog and the notification suggestion dialog
    public static final int sell_module_web_dialog_fragment = R.layout.sell_module_web_dialog_fragment;
    /**
     * The notification check dialog layout, grouped with the web dialog fragment by the comment
     * above.
     */
    public static final int sell_module_notification_check_dialog = R.layout.sell_module_notification_check_dialog;
    // the sell flow wizard's packages page and its bracket wheel
    public static final int sell_module_advert_create_package_fragment = R.layout.sell_module_advert_create_package_fragment;
    /**
     * The package card, and the feature row inside it, for the packages page. Their sizes come
     * from the sns_package ids in DimenRes.
     */
    public static final int sell_module_package_item = R.layout.sell_module_package_item;
    public static final int sell_module_sns_package_item_feature = R.layout.sell_module_sns_package_item_feature;
    /**
     * The wheel and its item layout form one pair; the text size for the wheel is
     * horizontal_wheel_default_text_size in DimenRes.
     */
    public static final int sell_module_cs_horizontal_wheel = R.layout.sell_module_cs_horizontal_wheel;
    public static final int sell_module_cs_horizontal_wheel_item = R.layout.sell_module_cs_horizontal_wheel_item;
    // the legacy sell photo gallery (GalleryActivity, AlbumFragment)
    public static final int activity_album = R.layout.activity_album;
    public static final int fragment_album = R.layout.fragment_album;
    /**
     * From here on the ids have no sell_module_ prefix, so their layouts are files named after
     * them, such as activity_sell_flow.xml, rather than sell_module_*.xml.
     */
    public static final int activity_sell_flow = R.layout.activity_sell_flow;
    public static final int fragment_thankyou_ca = R.layout.fragment_thankyou_ca;
    /**
     * Item layouts for an ad package, for items and for fields, listed after the thank-you
     * fragment.
     */
    public static final int view_item_ad_package = R.layout.view_item_ad_package;
    public static final int view_item_items = R.layout.view_item_items;
    public static final int view_item_fields = R.layout.view_item_fields;
}
