package au.com.sollatra.basemodule;

/** The animations of the notification badge: popping in when it appears, bouncing on a new count. */
public final class AnimIds {

    public static final int bounce_in = R.anim.base_bounce_in;
    public static final int bounce_update = R.anim.base_bounce_update;

    private AnimIds() {
    }
}
