/*
 * Holds 14 int constants, font_opensans through opensans_semibold, whose values run without gaps
 * from 2131296256 to 2131296269, one higher per line.
 */
package app.buying;

public final class FontRes {
    /**
     * Being compile-time constants, these values are copied into the classes that use them and
     * change there only on recompilation.
     */
    public static final int font_opensans = 2131296256;
    public static final int open_sans_regular = 2131296257;
    public static final int open_sans_semi_bold = 2131296258;
    public static final int opensans_bold = 2131296259;
    public static final int opensans_bold_italic = 2131296260;
    public static final int opensans_extra_bold = 2131296261;
    public static final int opensans_extra_bold_italic = 2131296262;
    public static final int opensans_italic = 2131296263;
    public static final int opensans_light = 2131296264;
    public static final int opensans_light_italic = 2131296265;
    public static final int opensans_medium = 2131296266;
    public static final int opensans_medium_italic = 2131296267;
    public static final int opensans_regular = 2131296268;
    public static final int opensans_semibold = 2131296269;
}
