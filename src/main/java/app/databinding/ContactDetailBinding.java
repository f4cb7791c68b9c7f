/*
 * The layout's root is itself the only TextView, so bind casts the root and passes it as both
 * rootView and contactDetailText. getRoot and contactDetailText therefore return the same view.
 * inflate adds the root to the parent when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/contact_detail.xml: one contact detail row of the enquiry form, a
 * single TextView that is also the root.
 */
public final class ContactDetailBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView contactDetailText;

    private ContactDetailBinding(@NonNull TextView rootView, @NonNull TextView contactDetailText) {
        this.rootView = rootView;
        this.contactDetailText = contactDetailText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_detail, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since it is not
        // checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactDetailBinding bind(@NonNull View rootView) {
        // There is no id lookup here: a layout whose root is not a TextView throws
        // ClassCastException at this cast.
        TextView text = (TextView) rootView;
        return new ContactDetailBinding(text, text);
    }
}
