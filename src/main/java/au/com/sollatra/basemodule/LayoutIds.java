package au.com.sollatra.basemodule;

/** The layouts the base helpers inflate themselves. */
public final class LayoutIds {

    /** The count badge put on a bottom navigation item. */
    public static final int notification_badge = R.layout.base_notification_badge;

    /** A row of a single-choice list (RadioListAdapter). */
    public static final int content_dialog_item_list_with_radio_button = R.layout.base_dialog_item_radio;

    private LayoutIds() {
    }
}
