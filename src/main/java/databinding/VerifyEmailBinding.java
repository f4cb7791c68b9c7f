/*
 * Exposes the verify-email screen's toolbar, loader container, title, web view, resend row and
 * cancel button as final fields. inflate builds the view tree and hands it to bind, which looks up
 * every id under the given root and calls the private constructor. bind can also be used alone, on
 * a view inflated elsewhere. The binding keeps no state beyond these references and adds no
 * behaviour.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/membership_verify_email.xml: the profile's verify-email screen (the
 * sent-link text in a web view, the resend row with its countdown, and cancel).
 */
public final class VerifyEmailBinding implements ViewBinding {

    /**
     * Typed as LinearLayout, so bind needs the layout's root to be one, and getRoot returns this
     * narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as a plain View, so any view class under this id in the layout fits.
     */
    @NonNull
    public final View containerLoaderEmailSearch;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView resendLabel;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final Button cancelButton;

    private VerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull View containerLoaderEmailSearch, @NonNull TextView title, @NonNull WebView webView,
            @NonNull TextView resendLabel, @NonNull Button resendButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.containerLoaderEmailSearch = containerLoaderEmailSearch;
        this.title = title;
        this.webView = webView;
        this.resendLabel = resendLabel;
        this.resendButton = resendButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params only; attaching is a separate step, so
        // that inflate and bind share one path.
        View root = inflater.inflate(R.layout.membership_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyEmailBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout. The lookups follow
        // the constructor's parameter order, which must be kept in step when a view is added.
        return new VerifyEmailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.containerLoaderEmailSearch),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.webView),
                rootView.findViewById(R.id.resendLabel),
                rootView.findViewById(R.id.resendButton),
                rootView.findViewById(R.id.cancelButton));
    }
}
