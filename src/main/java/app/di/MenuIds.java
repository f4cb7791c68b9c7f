/*
 * Holds int constants named after menus, listed in no numeric order, with no two sharing a value.
 * Each is a compile-time constant that javac copies into the code using it, so changing a value
 * here takes effect there only after that code is recompiled.
 */
package app.di;

public final class MenuIds {
    public static final int album_photo = 2131623937;

    public static final int sell_splash_menu = 2131623968;


    public static final int menu_webview = 2131623962;
    public static final int menu_picker_image_photo = 2131623954;

    public static final int menu_credit_card = 2131623946;

    public static final int menu_tentacle_photo = 2131623961;

    public static final int menu_picker_image = 2131623953;

    public static final int menu_album_photo = 2131623944;

    public static final int sell_module_sell_photo_action_menu = 2131623963;

    public static final int sell_module_sell_preview_options_menu = 2131623964;

    public static final int sell_module_sell_sections_menu = 2131623965;

    public static final int sell_module_vehicle_advert_list_menu = 2131623966;

    public static final int sell_module_webview_nav_menu = 2131623967;

}
