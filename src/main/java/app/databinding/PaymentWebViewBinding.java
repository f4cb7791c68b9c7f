/*
 * Inflates the web payment screen layout and looks up its toolbar, web view, empty and error views
 * and progress bar once in the constructor, exposing them as final fields. The constructor is
 * private and there is no bind method, so instances come only from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/fragment_payment_web_view.xml (the sell flow's web payment screen). */
public final class PaymentWebViewBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final WebView webView;
    @NonNull public final View webViewEmptyView;
    @NonNull public final View webViewErrorView;
    @NonNull public final ProgressBar webViewProgress;

    private PaymentWebViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The lookups are not null-checked, so the layout must contain every id. The empty and
        // error views are typed as plain View.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.webView = rootView.findViewById(R.id.webView);
        this.webViewEmptyView = rootView.findViewById(R.id.webViewEmptyView);
        this.webViewErrorView = rootView.findViewById(R.id.webViewErrorView);
        this.webViewProgress = rootView.findViewById(R.id.webViewProgress);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false is followed by an addView when attachToParent is true, which then
        // needs a non-null parent. The root must be a LinearLayout for the cast.
        View root = inflater.inflate(R.layout.fragment_payment_web_view, parent, false);
        if (attachToParent) parent.addView(root);
        return new PaymentWebViewBinding((LinearLayout) root);
    }
}
