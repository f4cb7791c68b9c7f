/*
 * Constants mirroring the R.layout ids of four profile dialog layouts, each holding the R value
 * itself under the same name; the private constructor keeps the class a pure holder.
 */
package app.resources.drawable;

import au.com.sollatra.R;

/**
 * Layouts of the legacy profile dialogs (membershipmodule ui/dialog).
 */
public final class LayoutIds {
    public static final int membership_custom_spinner_item = R.layout.membership_custom_spinner_item;
    public static final int membership_fragment_dialog_profile_info_edit = R.layout.membership_fragment_dialog_profile_info_edit;
    public static final int membership_profile_change_email = R.layout.membership_profile_change_email;
    public static final int membership_profile_password_edit_fragment = R.layout.membership_profile_password_edit_fragment;

    private LayoutIds() {
    }
}
