package au.com.sollatra.basemodule;

/** The text appearances of the app's buttons (res/values/styles_base.xml), one per SollatraButtonType. */
public final class TextAppearanceResources {

    public static final int primaryTextAppearance = R.style.Base_TextAppearance_Button_Primary;
    public static final int primaryOutlineTextAppearance = R.style.Base_TextAppearance_Button_PrimaryOutline;
    public static final int secondaryTextAppearance = R.style.Base_TextAppearance_Button_Secondary;
    public static final int secondaryOutlineTextAppearance = R.style.Base_TextAppearance_Button_SecondaryOutline;
    /** The plain button text the section containers use. */
    public static final int buttonTextAppearance = R.style.Base_TextAppearance_Button;

    private TextAppearanceResources() {
    }
}
