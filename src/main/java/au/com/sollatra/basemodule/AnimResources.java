package au.com.sollatra.basemodule;

/**
 * The screen transitions by role: a screen pushed onto a stack slides in from the right while the
 * one below slides left, and back reverses that; the navigation defaults fade; a secondary screen
 * (a sheet-like flow) slides up. The animations are res/anim/base_*.
 */
public final class AnimResources {

    public static final int enterAnim = R.anim.base_slide_in_right;
    public static final int exitAnim = R.anim.base_slide_out_left;
    public static final int popEnterAnim = R.anim.base_slide_in_left;
    public static final int popExitAnim = R.anim.base_slide_out_right;

    public static final int defaultEnterAnim = R.anim.base_fade_in;
    public static final int defaultExitAnim = R.anim.base_fade_out;
    public static final int defaultPopEnterAnim = R.anim.base_fade_in;
    public static final int defaultPopExitAnim = R.anim.base_fade_out;

    public static final int openEnter = R.anim.base_slide_in_right;
    public static final int openExit = R.anim.base_slide_out_left;
    public static final int closeEnter = R.anim.base_slide_in_left;
    public static final int closeExit = R.anim.base_slide_out_right;

    public static final int primaryEnterAnim = R.anim.base_slide_in_right;
    public static final int primaryPopEnterAnim = R.anim.base_slide_in_left;
    public static final int secondaryEnterAnim = R.anim.base_slide_in_up;
    public static final int secondaryPopEnterAnim = R.anim.base_fade_in;

    private AnimResources() {
    }
}
