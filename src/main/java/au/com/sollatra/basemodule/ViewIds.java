package au.com.sollatra.basemodule;

/** The views of the base layouts that the base helpers look up. */
public final class ViewIds {

    /** The count text of the notification badge (LayoutIds.notification_badge). */
    public static final int notificationsBadge = R.id.base_notifications_badge;

    private ViewIds() {
    }
}
