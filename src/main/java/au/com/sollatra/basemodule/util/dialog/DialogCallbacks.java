/*
 * Declares seven dialog operations: cancel, dismiss, hide, show, progress, subtitle and message
 * updates. The nested Defaults class offers a matching static method for each that takes the
 * callbacks instance plus the same argument and returns without effect. An implementer can
 * delegate to these for operations it does not handle.
 */
package au.com.sollatra.basemodule.util.dialog;

public interface DialogCallbacks {
    void cancel();

    void dismiss();

    void hide();

    /**
     * Progress is a boxed Integer, so null can be passed; nothing here limits its range.
     */
    void setProgress(Integer progress);

    void setSubtitle(String text);

    void show();

    void showMessage(String message);

    // No-op default implementations of the callbacks.
    public static final class Defaults {
        public static void dismiss(DialogCallbacks callbacks) {
        }

        public static void cancel(DialogCallbacks callbacks) {
        }

        public static void hide(DialogCallbacks callbacks) {
        }

        public static void show(DialogCallbacks callbacks) {
        }

        public static void setProgress(DialogCallbacks callbacks, Integer progress) {
        }

        public static void setSubtitle(DialogCallbacks callbacks, String text) {
        }

        public static void showMessage(DialogCallbacks callbacks, String message) {
        }
    }
}
