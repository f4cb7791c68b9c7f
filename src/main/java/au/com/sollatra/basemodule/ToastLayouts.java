package au.com.sollatra.basemodule;

/** The layout of the app's custom toast (Context.showCustomToast): res/layout/base_toast.xml. */
public final class ToastLayouts {

    public static final int toast = R.layout.base_toast;

    private ToastLayouts() {
    }
}
