/*
 * Binds one label-and-value row. inflate builds the row and can add it to a parent. bind checks
 * both text views before it builds the binding, which only exposes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;

/** View binding of res/layout/seller_advert_detail_item.xml: a detail row's label and value. */
public final class SellerAdvertDetailItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailLabel;

    @NonNull
    public final TextView detailValue;

    /**
     * Private so that instances exist only after bind has found both views.
     */
    private SellerAdvertDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailLabel,
                                          @NonNull TextView detailValue) {
        this.rootView = rootView;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerAdvertDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.seller_advert_detail_item, parent, false);
        // A null parent leaves the row unattached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerAdvertDetailItemBinding bind(@NonNull View rootView) {
        TextView detailLabel = rootView.findViewById(R.id.detailLabel);
        TextView detailValue = rootView.findViewById(R.id.detailValue);
        // One check covers both views; when both are missing the message names detailLabel, and it
        // names detailValue only when the label exists.
        if (detailLabel == null || detailValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                    .getResourceName(detailLabel == null ? R.id.detailLabel : R.id.detailValue));
        }
        // The row's root must be the LinearLayout, or this cast throws ClassCastException.
        return new SellerAdvertDetailItemBinding((LinearLayout) rootView, detailLabel, detailValue);
    }
}
