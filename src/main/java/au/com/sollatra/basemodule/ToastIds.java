package au.com.sollatra.basemodule;

/** The views of the custom toast's layout (ToastLayouts.toast) that the code fills. */
public final class ToastIds {

    public static final int toastMessage = R.id.base_toast_message;

    private ToastIds() {
    }
}
