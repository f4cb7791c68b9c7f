/*
 * Binds the enquiry screen's layout. inflate builds it detached, optionally adds it to a parent,
 * and then bind finds the toolbar, the step container and the loading indicator by id. bind throws
 * with the resource name of the first view it cannot find rather than return a partial binding.
 * The root is cast to FrameLayout, and the inner container found under id root is a different
 * FrameLayout from the one getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;

/**
 * View binding of res/layout/enquiry.xml: the enquiry screen's toolbar, the container its steps are
 * placed in (id root; held as stepContainer, so that Kotlin's binding.root stays the layout's root) and the
 * loading indicator shown over them.
 */
public final class EnquiryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar customToolbar;

    @NonNull
    public final FrameLayout stepContainer;

    @NonNull
    public final DotLoadingIndicatorView progressIndicator;

    /**
     * The parameter named root is the inner container, stored as stepContainer; rootView is the
     * layout's outer view.
     */
    private EnquiryBinding(@NonNull FrameLayout rootView, @NonNull Toolbar customToolbar, @NonNull FrameLayout root,
                           @NonNull DotLoadingIndicatorView progressIndicator) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.stepContainer = root;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from XML are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryBinding bind(@NonNull View rootView) {
        Toolbar customToolbar = rootView.findViewById(R.id.custom_toolbar);
        FrameLayout root = rootView.findViewById(R.id.root);
        DotLoadingIndicatorView progressIndicator = rootView.findViewById(R.id.progressIndicator);
        // The order of checks decides the message: a missing toolbar is reported even if the
        // container and the indicator are also absent.
        int missingId = customToolbar == null ? R.id.custom_toolbar : root == null ? R.id.root
                : progressIndicator == null ? R.id.progressIndicator : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new EnquiryBinding((FrameLayout) rootView, customToolbar, root, progressIndicator);
    }
}
