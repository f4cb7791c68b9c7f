/*
 * Copies fourteen dimension ids from the app's R into static constants, ten before the private
 * constructor and four after it. The split does not matter, because static fields are initialised
 * in declaration order when the class loads, wherever the constructor sits. Each value is only an
 * id; the pixel size is resolved later through Resources.
 */
package app.di;

import au.com.sollatra.R;

/**
 * The dimension ids of the legacy sell screens (badges, package cards, manage ads), as the app's R holds them
 * (src/main/res/values/dimens_sell.xml).
 */
public final class DimenRes {
    public static final int button_stroke_width = R.dimen.button_stroke_width;
    public static final int margin_medium = R.dimen.margin_medium;
    public static final int padding_medium = R.dimen.padding_medium;
    public static final int pager_tab_strip_height = R.dimen.pager_tab_strip_height;
    /**
     * Three card heights (small, medium and large) sit beside three price text sizes below, one id
     * for each size step.
     */
    public static final int sns_package_card_height_large = R.dimen.sns_package_card_height_large;
    public static final int sns_package_card_height_medium = R.dimen.sns_package_card_height_medium;
    public static final int sns_package_card_height_small = R.dimen.sns_package_card_height_small;
    public static final int sns_package_package_price_text_size_large = R.dimen.sns_package_package_price_text_size_large;
    public static final int sns_package_package_price_text_size_medium = R.dimen.sns_package_package_price_text_size_medium;
    public static final int sns_package_package_price_text_size_small = R.dimen.sns_package_package_price_text_size_small;

    /**
     * Instances cannot be made, and the constants after this point are still plain statics, set
     * when the class loads.
     */
    private DimenRes() {
    }
    // the packages page's card spacing and its bracket wheel
    public static final int margin_large = R.dimen.margin_large;
    public static final int margin_xxlarge = R.dimen.margin_xxlarge;
    public static final int margin_xxxxlarge = R.dimen.margin_xxxxlarge;
    /**
     * The text size for the bracket wheel, whose layouts sell_module_cs_horizontal_wheel and its
     * item appear in LayoutRes.
     */
    public static final int horizontal_wheel_default_text_size = R.dimen.horizontal_wheel_default_text_size;
}
