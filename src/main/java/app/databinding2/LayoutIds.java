/*
 * Copies nine layout ids from the app's R into named constants, so code in this package can refer
 * to them without importing R. Each value is read from R when the class is initialised, and
 * nothing else is held.
 */
package app.databinding2;

import au.com.sollatra.R;

/**
 * The layout ids of the section layouts, as the app's R holds them (src/main/res/layout).
 */
public final class LayoutIds {
    public static final int section_home_header = R.layout.section_home_header;
    public static final int section_home_single_stock_item = R.layout.section_home_single_stock_item;
    public static final int view_component_custom_rendering_ads = R.layout.view_component_custom_rendering_ads;
    public static final int view_component_guaranteed_consideration = R.layout.view_component_guaranteed_consideration;
    public static final int view_component_section_header = R.layout.view_component_section_header;
    public static final int view_component_section_related_editorial = R.layout.view_component_section_related_editorial;
    public static final int view_component_section_related_editorial_item = R.layout.view_component_section_related_editorial_item;
    /**
     * The list item and subitem ids belong to the same layouts that
     * ViewComponentSectionSpecialOfferListItemBinding and
     * ViewComponentSectionSpecialOfferListSubitemBinding wrap.
     */
    public static final int view_component_section_special_offer_list_item = R.layout.view_component_section_special_offer_list_item;
    public static final int view_component_section_special_offer_list_subitem = R.layout.view_component_section_special_offer_list_subitem;

    /**
     * The private constructor stops instances from being made; only the static ids are meant to be
     * read.
     */
    private LayoutIds() {
    }
}
