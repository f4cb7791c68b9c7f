/*
 * Binds the domestic enquiry layout to its toolbar, the linear container that sections go into,
 * and the loader shown over them. Both inflate overloads funnel into bind, which casts the root to
 * FrameLayout and looks the three views up by id, passing each result straight to the constructor.
 * The parentless overload returns the layout detached, with the root's XML layout_ attributes not
 * applied.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

/**
 * View binding of res/layout/enquiry_domestic.xml: the domestic enquiry dialog's toolbar, the
 * container its thank-you sections are added to and the loading indicator shown over them.
 */
public final class EnquiryDomesticBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Sections added to this LinearLayout are laid out in the order they are added.
     */
    @NonNull
    public final LinearLayout sectionsContainer;

    @NonNull
    public final DotLoadingIndicatorView thankYouPageLoader;

    private EnquiryDomesticBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
                                   @NonNull LinearLayout sectionsContainer, @NonNull DotLoadingIndicatorView thankYouPageLoader) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.sectionsContainer = sectionsContainer;
        this.thankYouPageLoader = thankYouPageLoader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryDomesticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryDomesticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.enquiry_domestic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryDomesticBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new EnquiryDomesticBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.sectionsContainer),
                rootView.findViewById(R.id.thankYouPageLoader));
    }
}
