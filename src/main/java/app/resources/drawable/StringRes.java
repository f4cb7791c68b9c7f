/*
 * Constants mirroring the R.string ids that the profile dialogs use for titles, button labels,
 * warnings, the SMS-code notice and error messages. Each field takes the name of its R field and
 * holds that same value, so the two compare equal.
 */
package app.resources.drawable;

import au.com.sollatra.R;

/**
 * Texts of the legacy profile dialogs (membershipmodule ui/dialog).
 */
public final class StringRes {
    /**
     * This is the only id here without the membership_ prefix; the rest share that prefix with
     * their R names.
     */
    public static final int cancel = R.string.cancel;
    public static final int membership_change_email_confirm_text = R.string.membership_change_email_confirm_text;
    public static final int membership_change_email_dialog_title_change_email = R.string.membership_change_email_dialog_title_change_email;
    /**
     * The five membership_error_ ids sit together from here on, and membership_error_unknown is
     * the one whose name marks it as the catch-all.
     */
    public static final int membership_error_email_unavailable = R.string.membership_error_email_unavailable;
    public static final int membership_error_invalid_password = R.string.membership_error_invalid_password;
    public static final int membership_error_session_expired = R.string.membership_error_session_expired;
    public static final int membership_error_unable_to_save = R.string.membership_error_unable_to_save;
    public static final int membership_error_unknown = R.string.membership_error_unknown;
    public static final int membership_my_profile = R.string.membership_my_profile;
    public static final int membership_password_button_label_update = R.string.membership_password_button_label_update;
    public static final int membership_password_update_password = R.string.membership_password_update_password;
    public static final int membership_profile_error_text = R.string.membership_profile_error_text;
    public static final int membership_sms_code_sent_message = R.string.membership_sms_code_sent_message;
    public static final int membership_warning_enter_password = R.string.membership_warning_enter_password;
    public static final int membership_warning_sms_code = R.string.membership_warning_sms_code;
    public static final int membership_warning_valid_email = R.string.membership_warning_valid_email;

    /**
     * The constructor is private and empty, so nothing can create an instance and the class serves
     * only as a namespace for the static ids.
     */
    private StringRes() {
    }
}
