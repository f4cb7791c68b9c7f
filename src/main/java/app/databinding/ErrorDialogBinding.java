/*
 * Wraps the error dialog layout and keeps the last bound error and click listener in two mutable
 * fields that the button lambdas read at click time. Because of that, setViewData and setListener
 * can be called in either order. inflate builds the views, bind finds the four children by id, and
 * the constructor wires the clicks. setViewData then sets the texts, the visibilities and the
 * retry label from the error data.
 */
package app.databinding;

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
 * Binding of res/layout/error_dialog.xml (ErrorDialogFragment). setViewData shows the error's title
 * and message (a missing one is hidden), the retry button when the error is retryable (labelled
 * with its actionLabel when it has one) and the close button when the error is shown as a dialog or
 * asks for it. setListener sends the buttons' clicks, with the bound error, to the listener.
 */
public final class ErrorDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView errorDialogTitle;
    @NonNull
    public final TextView errorDialogMessage;
    @NonNull
    public final Button errorDialogCloseButton;
    @NonNull
    public final Button errorDialogRetryButton;

    @Nullable
    private APIErrorViewData viewData;
    @Nullable
    private ApiErrorClickListener listener;
    /**
     * Holds the retry text the layout defines, captured before any setViewData call. An error
     * without an action label therefore restores it instead of keeping a previous error's label.
     */
    private final CharSequence defaultRetryText;

    private ErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView errorDialogTitle,
            @NonNull TextView errorDialogMessage, @NonNull Button errorDialogCloseButton,
            @NonNull Button errorDialogRetryButton) {
        this.rootView = rootView;
        this.errorDialogTitle = errorDialogTitle;
        this.errorDialogMessage = errorDialogMessage;
        this.errorDialogCloseButton = errorDialogCloseButton;
        this.errorDialogRetryButton = errorDialogRetryButton;
        this.defaultRetryText = errorDialogRetryButton.getText();
        // A click is dropped until both a listener and view data are set. The listener gets the
        // error bound at the moment of the click, not the one bound at construction.
        errorDialogRetryButton.setOnClickListener(view -> {
            if (listener != null && viewData != null) listener.onRetryClick(view, viewData);
        });
        errorDialogCloseButton.setOnClickListener(view -> {
            if (listener != null && viewData != null) listener.onCloseClick(view, viewData);
        });
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public void setViewData(@Nullable APIErrorViewData viewData) {
        this.viewData = viewData;
        String title = viewData != null ? viewData.getTitle() : null;
        String message = viewData != null ? viewData.getMessage() : null;
        errorDialogTitle.setText(title);
        // An empty string counts as missing, so a title of "" is still set as text but its view is
        // GONE.
        errorDialogTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        errorDialogMessage.setText(message);
        errorDialogMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        boolean retry = viewData != null && viewData.getRetryEnabled();
        errorDialogRetryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
        String actionLabel = viewData != null ? viewData.getActionLabel() : null;
        // For example, an actionLabel of "Try again" labels the button with it, while null or ""
        // falls back to defaultRetryText.
        errorDialogRetryButton.setText(actionLabel != null && !actionLabel.isEmpty() ? actionLabel : defaultRetryText);
        // isDialog alone is enough to show close, so an error shown as a dialog gets a close
        // button even when getShowCloseButton is false. A null viewData hides both buttons.
        boolean close = viewData != null && (viewData.isDialog() || viewData.getShowCloseButton());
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
    public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params. The explicit
        // addView below attaches the root when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorDialogBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so the layout's top element must be one. The children
        // are passed straight from findViewById to the constructor.
        return new ErrorDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.errorDialogTitle),
                rootView.findViewById(R.id.errorDialogMessage),
                rootView.findViewById(R.id.errorDialogCloseButton),
                rootView.findViewById(R.id.errorDialogRetryButton));
    }
}
