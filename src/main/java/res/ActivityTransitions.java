package res;

import au.com.sollatra.R;

/**
 * The enquiry screen's transitions (EnquiryActivity): the screen slides in from the right and out
 * to the right on back; its verification steps slide over one another the same way.
 */
public final class ActivityTransitions {

    public static final int slideIn = R.anim.base_slide_in_right;
    public static final int slideOut = R.anim.base_slide_out_left;
    public static final int slideBackOut = R.anim.base_slide_out_right;
    public static final int fragmentEnter = R.anim.base_slide_in_right;
    public static final int fragmentExit = R.anim.base_slide_out_left;
    public static final int fragmentPopEnter = R.anim.base_slide_in_left;
    public static final int fragmentPopExit = R.anim.base_slide_out_right;

    private ActivityTransitions() {
    }
}
