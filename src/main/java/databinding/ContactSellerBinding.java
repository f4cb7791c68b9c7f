/*
 * Holds the contact-seller layout's views: a LinearLayout root with a toolbar, name and number
 * texts, and a button. bind checks that all four views exist before it builds the binding, so
 * every field is non-null once an instance exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/**
 * View binding of res/layout/contact_seller.xml: the contact-seller dialog's toolbar, the seller's
 * name and number, and the call button.
 */
public final class ContactSellerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView contactNameText;

    @NonNull
    public final TextView phoneNumberText;

    @NonNull
    public final Button enquiryButton;

    /**
     * Takes views that bind has already found and checked; the constructor does no lookup itself.
     */
    private ContactSellerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView contactNameText,
                                 @NonNull TextView phoneNumberText, @NonNull Button enquiryButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contactNameText = contactNameText;
        this.phoneNumberText = phoneNumberText;
        this.enquiryButton = enquiryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when asked; with attachToParent
        // true, a null parent fails.
        View root = inflater.inflate(R.layout.contact_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactSellerBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView contactNameText = rootView.findViewById(R.id.contactNameText);
        TextView phoneNumberText = rootView.findViewById(R.id.phoneNumberText);
        Button enquiryButton = rootView.findViewById(R.id.enquiryButton);
        // Picks the first missing view in field order, or 0 when all four are found. For example,
        // with the toolbar present but contactNameText absent, missingId is R.id.contactNameText
        // and the later views are not checked.
        int missingId = toolbar == null ? R.id.toolbar : contactNameText == null ? R.id.contactNameText
                : phoneNumberText == null ? R.id.phoneNumberText : enquiryButton == null ? R.id.enquiryButton : 0;
        if (missingId != 0) {
            // The message carries the resource name of the missing id, so the absent view can be
            // traced in the layout.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(missingId));
        }
        return new ContactSellerBinding((LinearLayout) rootView, toolbar, contactNameText, phoneNumberText, enquiryButton);
    }
}
