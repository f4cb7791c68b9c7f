/*
 * Holds 14 int constants in ascending value order from 2131623939 to 2131623969, with gaps, so
 * most values in that range belong to no name here.
 */
package app.buying;

public final class MenuRes {
    public static final int buy_result = 2131623939;
    public static final int buy_result_options_connection = 2131623940;
    public static final int detail_overview_items = 2131623941;
    /**
     * The values jump from 2131623941 to 2131623945 here, one of several gaps; a reverse lookup
     * must treat unnamed values as unknown.
     */
    public static final int menu_buy_search = 2131623945;
    public static final int menu_delete_saved_car = 2131623947;
    public static final int menu_details_car = 2131623948;
    public static final int menu_details_editorial = 2131623949;
    public static final int menu_profile = 2131623956;
    public static final int menu_save_car = 2131623957;
    public static final int menu_saved_searches = 2131623958;
    public static final int menu_saved_tab = 2131623959;
    public static final int menu_select_stock = 2131623960;
    public static final int menu_webview = 2131623962;
    public static final int webview_nav_menu = 2131623969;
}
