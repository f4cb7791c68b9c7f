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
 * View binding of res/layout/activity_enquiry_form_compose.xml (the layout DataBinderMapperImpl names for this activity): the compose enquiry form activity's root and the nav host of its graph.
 */
public final class ActivityEnquiryFormComposeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView enquiryFormNavHost;

    private ActivityEnquiryFormComposeBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView enquiryFormNavHost) {
        this.rootView = rootView;
        this.enquiryFormNavHost = enquiryFormNavHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnquiryFormComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnquiryFormComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enquiry_form_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnquiryFormComposeBinding bind(@NonNull View rootView) {
        FragmentContainerView enquiryFormNavHost = rootView.findViewById(R.id.enquiryFormNavHost);
        if (enquiryFormNavHost == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.enquiryFormNavHost));
        }
        return new ActivityEnquiryFormComposeBinding((FrameLayout) rootView, enquiryFormNavHost);
    }
}
