package icons;

import au.com.sollatra.R;

/**
 * Drawables of a step's status in the sell flow's summaries: done, in error, or still to do.
 */
public final class StatusIcons {
    public static final int complete = R.drawable.tq_ic_check_circle_solid;
    public static final int error = R.drawable.tq_ic_error_alert;
    public static final int pending = R.drawable.misc_status_pending;
    public static final int historySnapshot = R.drawable.history_snapshot;
    public static final int showcase = R.drawable.showcase;
    public static final int advertPlaceholder = R.drawable.sell_advert_placeholder;
    public static final int pause = R.drawable.sell_advert_pause;
    public static final int advertAction = R.drawable.sell_advert_action;
    public static final int popup = R.drawable.sell_advert_popup;
    public static final int resume = R.drawable.sell_advert_resume;

    private StatusIcons() {
    }
}
