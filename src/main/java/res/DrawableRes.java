package res;

import au.com.sollatra.R;

/** Drawables of the garage edit form's buttons (form.view.ButtonView): the default and the destructive outline. */
public final class DrawableRes {
    public static final int buttonDefault = R.drawable.misc_button_default;
    public static final int buttonDestructive = R.drawable.misc_button_destructive;

    private DrawableRes() {
    }
}
