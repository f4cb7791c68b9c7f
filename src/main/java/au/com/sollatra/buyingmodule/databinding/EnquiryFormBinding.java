package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/enquiry_form.xml: the compose enquiry form activity's root and the nav host of its graph.
 */
public final class EnquiryFormBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView enquiryFormNavHost;

    private EnquiryFormBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView enquiryFormNavHost) {
        this.rootView = rootView;
        this.enquiryFormNavHost = enquiryFormNavHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enquiry_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryFormBinding bind(@NonNull View rootView) {
        FragmentContainerView enquiryFormNavHost = rootView.findViewById(R.id.enquiryFormNavHost);
        if (enquiryFormNavHost == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.enquiryFormNavHost));
        }
        return new EnquiryFormBinding((FrameLayout) rootView, enquiryFormNavHost);
    }
}
