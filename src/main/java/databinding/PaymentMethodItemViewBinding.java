/*
 * Holds one payment method row's views and pushes an item into them directly, with no deferred
 * binding pass. bind finds the selection icon and the name inside the row, and inflate builds the
 * row and then calls bind. setItem stores the item and writes its name and selected state straight
 * to the views, so every call updates them at once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingAdapters;
import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

/**
 * Binding of res/layout/globalsell_payment_method_item_view.xml: one payment method's row, its selection icon and
 * its name. Setting the item shows its name and whether it is picked.
 */
public final class PaymentMethodItemViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView nameText;

    /**
     * The last item passed to setItem; null until then.
     */
    @Nullable
    private PaymentMethodItemViewData item;

    private PaymentMethodItemViewBinding(@NonNull ConstraintLayout itemContainer, @NonNull ImageView ivSelected,
                                         @NonNull TextView nameText) {
        this.itemContainer = itemContainer;
        this.ivSelected = ivSelected;
        this.nameText = nameText;
    }

    @Nullable
    public PaymentMethodItemViewData getItem() {
        return item;
    }

    public void setItem(@Nullable PaymentMethodItemViewData item) {
        this.item = item;
        // With no item, the name text is cleared.
        nameText.setText(item != null ? item.getName() : null);
        // The selected state is passed boxed, and the adapter receives null rather than false when
        // there is no item.
        BindingAdapters.bindSelectedIcon(ivSelected, item != null ? item.isSelected() : null);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return itemContainer;
    }

    @NonNull
    public static PaymentMethodItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params. Adding the
        // view afterwards keeps the row, rather than the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.globalsell_payment_method_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentMethodItemViewBinding bind(@NonNull View rootView) {
        // The root itself is the item container; the icon and the name are looked up by id inside
        // it.
        return new PaymentMethodItemViewBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.payment_method_item_selected),
                rootView.findViewById(R.id.payment_method_item_name));
    }
}
