package au.com.sollatra.basemodule;

/** The colours the base helpers fall back to (ViewEnablingKt: an enabled control, a disabled one). */
public final class ColorIds {
    public static final int primaryColor = R.color.primaryColor;
    public static final int primaryDarkColor = R.color.primaryDarkColor;
    public static final int dark_gray = R.color.dark_gray;

    private ColorIds() {
    }
}
