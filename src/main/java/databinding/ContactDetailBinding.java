package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/contact_detail.xml: one line of the member's contact details in the enquiry form.
 */
public final class ContactDetailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView contactDetailText;

    private ContactDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView contactDetailText) {
        this.rootView = rootView;
        this.contactDetailText = contactDetailText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactDetailBinding bind(@NonNull View rootView) {
        return new ContactDetailBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.contactDetailText));
    }
}
