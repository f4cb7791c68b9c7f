/*
 * Holds the editorial disclaimer layout's root frame and its text and web views, each found by id
 * once so callers reach them as fields. Create it with inflate, or with bind on a view already
 * inflated from that layout.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/disclaimer_editorial_section_view.xml: the editorial disclaimer,
 * shown as plain text or, when it is HTML, in a web view.
 */
public final class DisclaimerEditorialSectionViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView disclaimerTextView;

    @NonNull
    public final WebView disclaimerWebView;

    private DisclaimerEditorialSectionViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView disclaimerTextView, @NonNull WebView disclaimerWebView) {
        this.rootView = rootView;
        this.disclaimerTextView = disclaimerTextView;
        this.disclaimerWebView = disclaimerWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerEditorialSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisclaimerEditorialSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent but never attaches the view, so the root only takes the
        // parent's layout params; the view is added to the parent here only when asked.
        View root = inflater.inflate(R.layout.disclaimer_editorial_section_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclaimerEditorialSectionViewBinding bind(@NonNull View rootView) {
        // The root must come from that layout: it is cast to FrameLayout, and both views are
        // looked up beneath it.
        return new DisclaimerEditorialSectionViewBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.disclaimerTextView),
                rootView.findViewById(R.id.disclaimerWebView));
    }
}
