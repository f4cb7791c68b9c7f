/*
 * Holds the views of the ad section layout, whose root is a FrameLayout with an ad container
 * FrameLayout and a logo ImageView inside it. inflate builds the layout, adds it to the parent if
 * asked, then passes the root to bind, which finds the two children by id.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/view_ad_section.xml: an ad slot's container and the brand logo under it.
 */
public final class ViewAdSectionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivLogo;

    private ViewAdSectionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the layout's own root comes back for bind to
        // cast. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.view_ad_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdSectionBinding bind(@NonNull View rootView) {
        // The cast means bind only accepts a view whose root is a FrameLayout, as this layout's
        // root is.
        return new ViewAdSectionBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.adContainer),
                rootView.findViewById(R.id.ivLogo));
    }
}
