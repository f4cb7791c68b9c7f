/*
 * Binds the enquiry call-to-action layout and holds a view model slot for it. bind casts the root
 * to LinearLayout and finds the inner button container by id; the other public container field is
 * the root itself. The section view model is only stored and returned: setting it updates no view,
 * so showing its data is left to code that reads it back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import viewmodel.AdRequestState;

/**
 * Binding of res/layout/enquiry_cta.xml: the enquiry call-to-action section's button container,
 * with the section's view model as its variable.
 */
public final class EnquiryCtaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerButtonEnquiryCta;

    @NonNull
    public final LinearLayout viewButtonsEnquiryCta;

    @Nullable
    private AdRequestState sectionViewModel;

    private EnquiryCtaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerButtonEnquiryCta) {
        this.rootView = rootView;
        this.containerButtonEnquiryCta = containerButtonEnquiryCta;
        // This is the same object that getRoot returns; no separate view is looked up for it.
        this.viewButtonsEnquiryCta = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Stores the value only and changes no view; null clears it.
     */
    public void setSectionViewModel(@Nullable AdRequestState sectionViewModel) {
        this.sectionViewModel = sectionViewModel;
    }

    @Nullable
    public AdRequestState getSectionViewModel() {
        return sectionViewModel;
    }

    @NonNull
    public static EnquiryCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        View root = inflater.inflate(R.layout.enquiry_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnquiryCtaBinding bind(@NonNull View rootView) {
        return new EnquiryCtaBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.containerButtonEnquiryCta));
    }
}
