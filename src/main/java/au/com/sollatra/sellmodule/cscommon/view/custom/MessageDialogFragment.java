/*
 * Builds a dialog fragment that shows a title and message with no, one or two buttons, chosen by
 * an integer type stored in the fragment arguments. The factory methods pack the type, layout id,
 * title and message into a Bundle, and onCreate reads them back into fields. build then adds a
 * positive button for types 1 and 2 and a negative button for type 2. Each click goes to a
 * ButtonCallback when one is set, otherwise to the confirm or cancel Runnable, and then dismisses.
 * Type 0 with a layout id inflates that layout instead, and onStart and configuration changes size
 * the window to a share of screen width.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.util.DeviceUtils;
import com.avast.android.dialogs.core.BaseDialogFragment;

public class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Set directly by newCustomViewDialog, not through the arguments Bundle; when non-null, build
     * puts it in the dialog body.
     */
    private View customView;

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    /**
     * 0 selects the custom-layout path in onCreateView, 1 gives only a positive button, and 2
     * gives positive and negative buttons.
     */
    private int dialogType;

    /**
     * Run by onCancel, so it fires when the dialog is cancelled, for example by back press, not
     * when a button dismisses it.
     */
    private Runnable cancelListener;
    private Runnable confirmAction;
    private Runnable cancelAction;
    /**
     * When non-null, it replaces confirmAction and cancelAction for both buttons.
     */
    private ButtonCallback callback;

    /**
     * When true, each button click dismisses the dialog after its handler has run.
     */
    private boolean dismissOnButtonClick = true;
    private Activity activity;
    /**
     * -1 means no custom layout, and onCreateView inflates this id only for dialog type 0.
     */
    private int layoutResId = -1;

    /**
     * onStart only turns outside-touch cancelling on when this is true and never turns it off.
     */
    private boolean cancelableOnTouchOutside = false;

    /**
     * Type 2, so the view sits above a positive and a negative button labelled Ok and Cancel
     * unless other texts are set.
     */
    public static MessageDialogFragment newCustomViewDialog(String title, String message, View customView) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(2, -1, title, message);
        dialog.customView = customView;
        return dialog;
    }

    /**
     * Only these four values go into the arguments; the texts, actions and custom view live in
     * plain fields.
     */
    public static MessageDialogFragment newInstance(int dialogType, int layoutResId, String title, String message) {
        Bundle args = new Bundle();
        args.putInt("dialogType", dialogType);
        args.putInt("layout", layoutResId);
        args.putString("title", title);
        args.putString("message", message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Type 1 gives one button labelled Ok by default; with no action set, a click only dismisses.
     */
    public static MessageDialogFragment newMessageDialog(String title, String message) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(1, -1, title, message);
        return dialog;
    }

    /**
     * Yes runs the given runnable and then dismisses; No runs a cancel action that dismisses the
     * dialog itself.
     */
    public static MessageDialogFragment newConfirmDialog(
            String title,
            String message,
            Runnable runnable) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(2, -1, title, message);

        dialog.setPositiveText("Yes");
        dialog.setNegativeText("No");
        dialog.setConfirmAction(runnable);
        dialog.setCancelAction(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setCancelAction(Runnable cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void setPositiveText(String positive_text) {
        this.positiveText = positive_text;
    }

    public void setConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
    }

    private void runCancelAction() {
        if (cancelAction != null) {
            cancelAction.run();
        }
    }

    private void runConfirmAction() {
        if (confirmAction != null) {
            confirmAction.run();
        }
    }

    @Override
    protected BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        // Title and message are the values onCreate read from the arguments.
        builder.setTitle(title);
        builder.setMessage(message);
        if (customView != null) {
            builder.setView(customView);
        }

        if (dialogType == 1 || dialogType == 2) {
            // A null positiveText falls back to Ok.
            builder.setPositiveButton(positiveText == null ? "Ok" : positiveText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A ButtonCallback takes precedence, so the confirm Runnable runs only when no
                    // callback is set.
                    if (callback != null) {
                        callback.onPositiveClick(view);
                    } else {
                        runConfirmAction();
                    }
                    if (dismissOnButtonClick) {
                        MessageDialogFragment.this.dismiss();
                    }
                }
            });
        }

        if (dialogType == 2) {
            // A null negativeText falls back to Cancel.
            builder.setNegativeButton(negativeText == null ? "Cancel" : negativeText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onNegativeClick(view);
                    } else {
                        runCancelAction();
                    }
                    if (dismissOnButtonClick) {
                        MessageDialogFragment.this.dismiss();
                    }
                }
            });
        }
        return builder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the device checks in updateDialogWidth; a context that is not an Activity
        // leaves it null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.run();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can change both the portrait check and the screen width, so the width is
        // recomputed.
        updateDialogWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // setStyle has to run before the dialog is created, so it is done here in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppSDLTheme);

        // With no arguments the fields keep their defaults, type 0 and layout -1, so build adds no
        // buttons.
        if (args != null) {
            dialogType = args.getInt("dialogType");
            layoutResId = args.getInt("layout");
            title = args.getString("title");
            message = args.getString("message");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must come before content is added, so the title is removed before
        // the layout is inflated.
        if (dialogType == 0 && layoutResId != -1) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            return inflater.inflate(layoutResId, container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart because the dialog and its window exist by then.
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        if (isCancelableOnTouchOutside()) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        updateDialogWidth();
    }

    public boolean isCancelableOnTouchOutside() {
        return cancelableOnTouchOutside;
    }

    public void updateDialogWidth() {
        float scalePercent = 0.6f;
        // Phones in portrait get 95% of the screen width, anything else 60%; for example, a 1080
        // px portrait phone gives 1026 px.
        if (!DeviceUtils.isTablet(activity) && DeviceUtils.isPortrait(activity)) {
            scalePercent = 0.95f;
        }

        int width = (int) (DeviceUtils.getScreenWidth() * scalePercent);
        // Width is computed even with no dialog yet, but the layout is only applied when one
        // exists; height always wraps content.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface ButtonCallback {
        void onPositiveClick(View view);

        void onNegativeClick(View view);
    }
}
