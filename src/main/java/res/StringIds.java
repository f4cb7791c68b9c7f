package res;

import au.com.sollatra.R;

/**
 * String ids of the my-account garage screens (manage cars, the garage list, the onboarding page):
 * each field is the id of a string in res/values (mostly strings_account.xml).
 */
public final class StringIds {

    public static final int manageCarsTitle = R.string.manage_cars_title;
    public static final int removeCarSuccess = R.string.vehicle_removed_from_your_garage;
    public static final int removeCarDialogTitle = R.string.remove_car;
    public static final int removeCarDialogMessage = R.string.selected_vehicle_will_be_removed;
    public static final int removeCarDialogConfirm = R.string.remove;
    public static final int cancel = R.string.cancel;
    public static final int alertButton = R.string.ok;
    public static final int STRING_ID_OK = R.string.ok;
    public static final int STR_RETAIL_MY_ACCOUNT = R.string.my_account_full;
    /** The argument key under which the onboarding page gets the name of its action. */
    public static final int key_action_name = R.string.key_action_name;
    public static final int my_account_onboarding_title = R.string.my_account_onboarding_title;

    private StringIds() {
    }
}
