package au.com.sollatra.basemodule;

/** The views of the base layouts that the base helpers look up. */
public final class ViewIds {

    /** The count text of the notification badge (LayoutIds.notification_badge). */
    public static final int notificationsBadge = R.id.base_notifications_badge;

    /** The text and the radio button of a single-choice row (LayoutIds.content_dialog_item_list_with_radio_button). */
    public static final int itemListTextView = R.id.base_item_list_text;
    public static final int itemListRadioButton = R.id.base_item_list_radio;

    private ViewIds() {
    }
}
