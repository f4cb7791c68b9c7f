/*
 * Gives the screens one place to look up the base module's drawable ids: an image placeholder
 * under five names, the expand, collapse, chevron and tick icons, the icons for the API's icon
 * names, and four button backgrounds. Each field holds an R.drawable id, and the caller resolves
 * it to a drawable.
 */
package au.com.sollatra.basemodule;

/**
 * The drawables the screens show while an image loads or fails, the icons named by the API's icon
 * names (IconNameResource) and the button backgrounds. The art is placeholder art (res/drawable/base_*).
 */
public final class PlaceholderResources {

    public static final int imagePlaceholder = R.drawable.base_placeholder_image;
    /**
     * The next four names all copy imagePlaceholder, so changing the drawable it names changes
     * what all five fields give.
     */
    public static final int PLACEHOLDER = imagePlaceholder;
    public static final int placeholder = imagePlaceholder;
    public static final int placeholderImage = imagePlaceholder;
    public static final int placeholderDrawable = imagePlaceholder;

    public static final int expandedIcon = R.drawable.base_ic_expanded;
    public static final int collapsedIcon = R.drawable.base_ic_collapsed;
    public static final int trailingIcon = R.drawable.base_ic_chevron_right;
    /**
     * icon names the same drawable as trailingIcon through its own reference, so pointing
     * trailingIcon elsewhere leaves icon on the chevron.
     */
    public static final int icon = R.drawable.base_ic_chevron_right;
    public static final int tick = R.drawable.base_ic_tick;

    /**
     * Each icon from here to docText has its own drawable file, and none of them shares one with
     * another field.
     */
    public static final int belowAverage = R.drawable.base_ic_below_average;
    public static final int sollatraSelectLogo = R.drawable.base_ic_sollatra_select_logo;
    public static final int qualityCheckDot = R.drawable.base_ic_quality_check_dot;
    public static final int qualityCheckMark = R.drawable.base_ic_quality_check_mark;
    public static final int qualityCheckMechanic = R.drawable.base_ic_quality_check_mechanic;
    public static final int selectOdometer = R.drawable.base_ic_select_odometer;
    public static final int selectTransmission = R.drawable.base_ic_select_transmission;
    public static final int selectFuelType = R.drawable.base_ic_select_fuel_type;
    public static final int selectBuildDate = R.drawable.base_ic_select_build_date;
    public static final int selectSellerInfo = R.drawable.base_ic_select_seller_info;
    public static final int selectLocation = R.drawable.base_ic_select_location;
    public static final int sollatraApprovedBadge = R.drawable.base_ic_sollatra_approved_badge;
    public static final int selectDistanceLocation = R.drawable.base_ic_select_distance_location;
    public static final int selectHome = R.drawable.base_ic_select_home;
    public static final int docText = R.drawable.base_ic_doc_text;

    /**
     * The button backgrounds come in a filled and an outline form for both the primary and the
     * secondary style.
     */
    public static final int primaryDrawable = R.drawable.base_button_primary;
    public static final int primaryOutlineDrawable = R.drawable.base_button_primary_outline;
    public static final int secondaryDrawable = R.drawable.base_button_secondary;
    public static final int secondaryOutlineDrawable = R.drawable.base_button_secondary_outline;

    private PlaceholderResources() {
    }
}
