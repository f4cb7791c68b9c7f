/*
 * Wraps the disclaimer layout, a FrameLayout holding one web view, in a binding. Both inflate
 * overloads end in bind, which casts the root and looks the web view up by id. The one-argument
 * overload inflates with no parent and leaves the view unattached.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/disclaimer.xml: the enquiry form's disclaimer, shown as HTML in a web view.
 */
public final class DisclaimerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private DisclaimerBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here; attachToParent true expects a
        // non-null parent, as addView is called on it directly.
        View root = inflater.inflate(R.layout.disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclaimerBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws.
        return new DisclaimerBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.webView));
    }
}
