/*
 * Wraps the inflated enquiry-form layout: inflate builds the view tree and passes it to bind. bind
 * first checks that the nav host exists, then hands the root to the public constructor. No
 * variable or observable field is bound, so the rebind hooks do nothing and setVariable turns down
 * every id.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;

/**
 * Data binding of res/layout/activity_enquiry_form_compose.xml (the layout DataBinderMapperImpl names for this activity): the compose enquiry form activity's root and the nav host of its graph.
 */
public final class ActivityEnquiryFormComposeBinding extends ViewDataBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView enquiryFormNavHost;

    public ActivityEnquiryFormComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Casts the root to FrameLayout and looks the nav host up again; this path makes no
        // presence check of its own, and bind makes that check before calling here.
        this(bindingComponent, (FrameLayout) root, root.findViewById(R.id.enquiryFormNavHost));
    }

    private ActivityEnquiryFormComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull FrameLayout rootView, @NonNull FragmentContainerView enquiryFormNavHost) {
        // Zero local fields, so the base class observes nothing for this binding.
        super(bindingComponent, rootView, 0);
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
        // Inflated with attach false so the parent only supplies layout params; the add below
        // happens only when attachToParent is true, which needs a non-null parent.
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
            // The message names the missing view by resource name, in the form
            // package:id/enquiryFormNavHost.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.enquiryFormNavHost));
        }
        return new ActivityEnquiryFormComposeBinding(null, rootView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
