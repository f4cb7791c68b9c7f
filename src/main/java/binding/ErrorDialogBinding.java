package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import errorview.ApiErrorClickListener;

/**
 * Binding of res/layout/error_dialog.xml, the API error dialog: the error's title and message,
 * a retry button shown when the error can be retried and a close button shown when the error
 * allows closing or is shown as a dialog. The buttons report to the listener with the error
 * they show; without error data or listener a tap does nothing.
 */
public final class ErrorDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorDialogTitle;

    @NonNull
    public final TextView errorDialogMessage;

    @NonNull
    public final Button errorDialogRetryButton;

    @NonNull
    public final Button errorDialogCloseButton;

    @Nullable
    private APIErrorViewData viewData;

    @Nullable
    private ApiErrorClickListener listener;

    private ErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDialogTitle,
                               @NonNull TextView errorDialogMessage, @NonNull Button errorDialogRetryButton,
                               @NonNull Button errorDialogCloseButton) {
        this.rootView = rootView;
        this.errorDialogTitle = errorDialogTitle;
        this.errorDialogMessage = errorDialogMessage;
        this.errorDialogRetryButton = errorDialogRetryButton;
        this.errorDialogCloseButton = errorDialogCloseButton;
        errorDialogRetryButton.setOnClickListener(view -> {
            if (listener != null && viewData != null) {
                listener.onRetryClick(view, viewData);
            }
        });
        errorDialogCloseButton.setOnClickListener(view -> {
            if (listener != null && viewData != null) {
                listener.onCloseClick(view, viewData);
            }
        });
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Shows the error: its title and message (hidden when empty) and the buttons it allows. */
    public void setViewData(@Nullable APIErrorViewData viewData) {
        this.viewData = viewData;
        String title = viewData == null ? null : viewData.getTitle();
        String message = viewData == null ? null : viewData.getMessage();
        errorDialogTitle.setText(title);
        errorDialogTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        errorDialogMessage.setText(message);
        errorDialogMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        boolean retry = viewData != null && viewData.getRetryEnabled();
        boolean close = viewData != null && (viewData.getShowCloseButton() || viewData.isDialog());
        errorDialogRetryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
        errorDialogCloseButton.setVisibility(close ? View.VISIBLE : View.GONE);
    }

    public void setListener(@Nullable ApiErrorClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorDialogBinding bind(@NonNull View rootView) {
        return new ErrorDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.errorDialogTitle),
                rootView.findViewById(R.id.errorDialogMessage),
                rootView.findViewById(R.id.errorDialogRetryButton),
                rootView.findViewById(R.id.errorDialogCloseButton));
    }
}
