/*
 * Binds the enquiry form dialog's layout. inflate builds it detached, adds it to the parent if
 * asked, and then bind casts the root to LinearLayout and finds the toolbar and the form component
 * by id. There is no parentless overload, so callers always pass a parent argument, which may be
 * null when they are not attaching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent;

// Only EnquiryFormDialogFragment uses it.
/**
 * View binding of res/layout/fragment_enquiry_form.xml: the enquiry form dialog's toolbar and form.
 */
public final class FragmentEnquiryFormBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar enquiryFormToolbar;

    @NonNull
    public final EnquiryFormViewComponent enquiryFormViewComponent;

    private FragmentEnquiryFormBinding(@NonNull LinearLayout rootView, @NonNull Toolbar enquiryFormToolbar,
            @NonNull EnquiryFormViewComponent enquiryFormViewComponent) {
        this.rootView = rootView;
        this.enquiryFormToolbar = enquiryFormToolbar;
        this.enquiryFormViewComponent = enquiryFormViewComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attachToParent true needs a non-null parent, since
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_enquiry_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnquiryFormBinding bind(@NonNull View rootView) {
        // Lookup results go to the constructor as returned; a view of another class under the form
        // component's id throws ClassCastException when it is passed as EnquiryFormViewComponent.
        return new FragmentEnquiryFormBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.enquiryFormToolbar),
                rootView.findViewById(R.id.enquiryFormViewComponent));
    }
}
