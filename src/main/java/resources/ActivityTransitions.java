package resources;

import au.com.sollatra.R;

/**
 * The window animations of the app's activities: a screen opened slides in from the right over
 * the one that slides out to the left; leaving it plays the reverse.
 */
public final class ActivityTransitions {
    public static final int openEnter = R.anim.base_slide_in_right;
    public static final int openExit = R.anim.base_slide_out_left;
    public static final int backEnter = R.anim.base_slide_in_left;
    public static final int backExit = R.anim.base_slide_out_right;

    private ActivityTransitions() {
    }
}
