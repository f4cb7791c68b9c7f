package strings;

/**
 * String ids of the membership profile screens (the save-change confirmation, the generic error):
 * each field is the id of the string of the same name in res/values/strings_misc.xml.
 */
public final class ResourceIds {

    public static final int confirmMessage = R.string.confirmMessage;
    public static final int positiveButton = R.string.positiveButton;
    public static final int negativeButton = R.string.negativeButton;
    public static final int genericErrorMessage = R.string.genericErrorMessage;

    private ResourceIds() {
    }
}
