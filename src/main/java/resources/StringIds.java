package resources;

/**
 * String ids of the account screens (sign out, communication preferences): each field is the id
 * of the string of the same name in res/values/strings_misc.xml.
 */
public final class StringIds {

    public static final int signOutDialogTitle = R.string.signOutDialogTitle;
    public static final int signOutDialogConfirm = R.string.signOutDialogConfirm;
    public static final int signOutDialogCancel = R.string.signOutDialogCancel;
    public static final int unsubscribeSuccess = R.string.unsubscribeSuccess;
    public static final int preferencesTitle = R.string.preferencesTitle;

    private StringIds() {
    }
}
