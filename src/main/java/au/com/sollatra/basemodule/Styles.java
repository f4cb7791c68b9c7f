package au.com.sollatra.basemodule;

/** The dialog themes the base dialogs set in code (res/values/styles_base.xml). */
public final class Styles {

    /** The error dialog: full width, no title, dimmed behind. */
    public static final int dialogTheme = R.style.Base_Theme_Dialog;

    private Styles() {
    }
}
