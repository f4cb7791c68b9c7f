/*
 * Maps the names the older views use in code to the base module's dimension resource ids, one
 * R.dimen entry per field.
 */
package au.com.sollatra.basemodule;

/** The dimensions the older views set in code (res/values/dimens_base.xml). */
public final class DimenResources {

    public static final int buttonWidth = R.dimen.base_button_width;
    public static final int buttonHeight = R.dimen.base_button_height;
    public static final int cardPadding = R.dimen.base_card_padding;
    public static final int minGutter = R.dimen.base_min_gutter;
    public static final int sheetWidth = R.dimen.base_sheet_width;
    public static final int logoSize = R.dimen.base_logo_size;
    public static final int relatedItemTabletWidth = R.dimen.base_related_item_tablet_width;
    public static final int image_carousel_item_width = R.dimen.base_image_carousel_item_width;
    public static final int CAROUSEL_SPACING = R.dimen.base_carousel_spacing;

    /**
     * The private constructor keeps this a holder of ids that is never instantiated.
     */
    private DimenResources() {
    }
}
