/*
 * Re-exports the sell screens' string resource ids as int constants. Each constant is copied from
 * the R.string field of the same name in the app's R when the class loads. The values are resource
 * ids, not text: code turns one into text with Context.getString or Resources.getString, or hands
 * it to a TextView's setText(int). If a string is removed from the resources, its R.string field
 * disappears and this class no longer compiles.
 */
package app.di;

import au.com.sollatra.R;

/**
 * The string ids of the sell screens, as the app's R holds them
 * (src/main/res/values/strings_app-a-l.xml; user_agent in strings_inbox.xml).
 */
public final class StringIds {
    /**
     * Each field name matches its resource name exactly, so a constant here and its R.string field
     * always hold the same id.
     */
    public static final int accept_language = R.string.accept_language;
    public static final int ad_summary = R.string.ad_summary;
    public static final int confirm_restore_ad = R.string.confirm_restore_ad;
    public static final int create_ad = R.string.create_ad;
    public static final int create_ad_select_package = R.string.create_ad_select_package;
    public static final int create_ad_select_price_range = R.string.create_ad_select_price_range;
    public static final int err_msg_request = R.string.err_msg_request;
    public static final int error_generating_comments = R.string.error_generating_comments;
    public static final int initialising_payment = R.string.initialising_payment;
    public static final int manage_my_ads_title = R.string.manage_my_ads_title;
    public static final int no_outstanding_payments = R.string.no_outstanding_payments;
    public static final int non_editable_advert_message = R.string.non_editable_advert_message;
    public static final int non_editable_advert_title = R.string.non_editable_advert_title;
    public static final int noti_channel_default = R.string.noti_channel_default;
    public static final int noti_channel_suggest_dialog_title = R.string.noti_channel_suggest_dialog_title;
    public static final int noti_dialog_ok = R.string.noti_dialog_ok;
    public static final int noti_suggest_dialog_body = R.string.noti_suggest_dialog_body;
    public static final int restore = R.string.restore;
    public static final int see_all_photos = R.string.see_all_photos;
    public static final int sell_aftermarket_features = R.string.sell_aftermarket_features;
    public static final int sell_invalid_card_details = R.string.sell_invalid_card_details;
    public static final int sell_optional_features = R.string.sell_optional_features;
    public static final int sell_pay_errors = R.string.sell_pay_errors;
    public static final int sell_section_media = R.string.sell_section_media;
    public static final int sell_standard_features = R.string.sell_standard_features;
    public static final int sns_error_create_ad = R.string.sns_error_create_ad;
    public static final int sns_payment_error = R.string.sns_payment_error;
    public static final int sync_in_progress = R.string.sync_in_progress;
    public static final int timezone_const = R.string.timezone_const;
    public static final int unable_tol_load_data_error = R.string.unable_tol_load_data_error;
    public static final int user_agent = R.string.user_agent;
    public static final int video_upload_state_processing = R.string.video_upload_state_processing;

    /**
     * No instances can be made outside the class; its ids are read as static fields.
     */
    private StringIds() {
    }
}
