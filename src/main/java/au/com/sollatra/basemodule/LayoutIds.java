package au.com.sollatra.basemodule;

/** The layouts the base helpers inflate themselves. */
public final class LayoutIds {

    /** The count badge put on a bottom navigation item. */
    public static final int notification_badge = R.layout.base_notification_badge;

    private LayoutIds() {
    }
}
