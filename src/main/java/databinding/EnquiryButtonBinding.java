/*
 * Binds the enquiry send-button layout: a FrameLayout root and the button inside it, found by id.
 * Every inflate path goes through bind, and the parentless overload leaves the view detached for
 * the caller to place.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/enquiry_button.xml: the enquiry form's send button row.
 */
public final class EnquiryButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button enquiryFormButton;

    private EnquiryButtonBinding(@NonNull FrameLayout rootView, @NonNull Button enquiryFormButton) {
        this.rootView = rootView;
        this.enquiryFormButton = enquiryFormButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only; adding happens below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.enquiry_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryButtonBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a FrameLayout; the button lookup result is
        // passed on as findViewById returns it.
        return new EnquiryButtonBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.enquiryFormButton));
    }
}
