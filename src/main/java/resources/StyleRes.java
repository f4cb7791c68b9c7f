package resources;

/**
 * Style ids of the account dialogs: the alert dialog theme of the confirmations (sign out), and
 * the window styles ResponsiveDialogFragment picks by device class.
 */
public final class StyleRes {

    public static final int alertDialogTheme = R.style.MaterialAlertDialog_Rounded;
    public static final int tabletDialogStyle = R.style.TabletDialog;
    public static final int fullScreenDialogStyle = R.style.FullScreenDialog;

    private StyleRes() {
    }
}
