/*
 * Inflates the payment method card layout and finds its selection icon, name, logos container and
 * details container once in the constructor. bind later writes only the name text from the item
 * view data. The card field and the root are the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

/**
 * View binding of res/layout/payment_method_item.xml: one card of the cash payment screen (an outlet), with its
 * selection icon, name, logos and detail lines.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout paymentMethodCard;
    @NonNull public final ImageView ivSelected;
    @NonNull public final TextView paymentMethodName;
    @NonNull public final LinearLayout logosContainer;
    @NonNull public final LinearLayout detailsContainer;

    private PaymentMethodItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // paymentMethodCard is the root itself, not a child found by id.
        this.paymentMethodCard = rootView;
        // These lookups are not null-checked, so the layout must hold each id.
        this.ivSelected = rootView.findViewById(R.id.ivSelected);
        this.paymentMethodName = rootView.findViewById(R.id.paymentMethodName);
        this.logosContainer = rootView.findViewById(R.id.logosContainer);
        this.detailsContainer = rootView.findViewById(R.id.detailsContainer);
    }

    /** Shows the outlet's name. */
    public void bind(@Nullable PaymentMethodItemViewData item) {
        // A null item clears the name by setting null text. The icon, logos and details are left
        // as they are.
        paymentMethodName.setText(item == null ? null : item.getName());
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_method_item, parent, false);
        // The root is inflated unattached and added by hand only when attachToParent is true,
        // which then needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return new PaymentMethodItemBinding((LinearLayout) root);
    }
}
