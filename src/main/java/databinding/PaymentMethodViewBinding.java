/*
 * Holds the payment section's views and shows the section's title when its data is set. bind finds
 * the title, the description and the rows container by id inside the root, and inflate creates the
 * root and then calls bind. setData writes only the title; the description text and the rows in
 * itemsContainer are left for the caller to fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;

/**
 * Binding of res/layout/globalsell_payment_method_view.xml: the payment methods section's title, the picked method's
 * description and the container of the methods' rows. Setting the section's data shows its title.
 */
public final class PaymentMethodViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * The last data passed to setData; only its title is read here.
     */
    @Nullable
    private SellerCreateAdPaymentSectionViewData data;

    private PaymentMethodViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                                     @NonNull TextView descriptionText, @NonNull LinearLayout itemsContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.itemsContainer = itemsContainer;
    }

    @Nullable
    public SellerCreateAdPaymentSectionViewData getData() {
        return data;
    }

    public void setData(@Nullable SellerCreateAdPaymentSectionViewData data) {
        this.data = data;
        // Null data clears the title.
        titleText.setText(data != null ? data.getTitle() : null);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflating, so the returned binding wraps the section
        // view and not the parent.
        View root = inflater.inflate(R.layout.globalsell_payment_method_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodViewBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new PaymentMethodViewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.payment_method_title_text),
                rootView.findViewById(R.id.payment_method_description_text),
                rootView.findViewById(R.id.payment_method_items_container));
    }
}
