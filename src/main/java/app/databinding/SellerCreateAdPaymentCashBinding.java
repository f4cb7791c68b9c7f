/*
 * Holds the views of the cash payment screen; the constructor finds each of them by id after
 * inflate builds the tree. Only the subtitle text is set here, through bind. The toolbar, the
 * cards container, the selection message, the progress, empty and error views and the bottom
 * controls are exposed for the caller to fill and to show or hide.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

/**
 * View binding of res/layout/fragment_seller_create_ad_payment_cash.xml (the sell flow's cash payment screen): its
 * toolbar, the payment method's subtitle, the outlets' cards, the no-selection message, the loading, empty and error
 * states and the bottom controls.
 */
public final class SellerCreateAdPaymentCashBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    /**
     * Several views are typed only as View, so callers can change their visibility but must cast
     * them to reach anything more specific.
     */
    @NonNull public final View fragmentToolbar;
    @NonNull public final Toolbar mainToolbar;
    @NonNull public final View nestedScrollViewContainer;
    @NonNull public final TextView paymentSubtitle;
    @NonNull public final LinearLayout paymentMethodsContainer;
    @NonNull public final TextView paymentSelectionError;
    @NonNull public final View progressIndicator;
    @NonNull public final View emptyView;
    @NonNull public final View errorView;
    @NonNull public final BottomControllerViewComponent bottomControls;

    /**
     * findViewById searches the whole tree below the root, so ids nested inside the toolbar or the
     * scroll container are found here too.
     */
    private SellerCreateAdPaymentCashBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.fragmentToolbar = rootView.findViewById(R.id.fragmentToolbar);
        this.mainToolbar = rootView.findViewById(R.id.mainToolbar);
        this.nestedScrollViewContainer = rootView.findViewById(R.id.nestedScrollViewContainer);
        this.paymentSubtitle = rootView.findViewById(R.id.paymentSubtitle);
        this.paymentMethodsContainer = rootView.findViewById(R.id.paymentMethodsContainer);
        this.paymentSelectionError = rootView.findViewById(R.id.paymentSelectionError);
        this.progressIndicator = rootView.findViewById(R.id.progressIndicator);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.bottomControls = rootView.findViewById(R.id.bottomControls);
    }

    /** Shows the payment method's subtitle. */
    public void bind(@Nullable SellerCreateAdPaymentSectionViewData data) {
        // A null data object clears the subtitle rather than keeping the old text.
        paymentSubtitle.setText(data == null ? null : data.getSubtitle());
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerCreateAdPaymentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view joins it only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_seller_create_ad_payment_cash, parent, false);
        if (attachToParent) parent.addView(root);
        return new SellerCreateAdPaymentCashBinding((LinearLayout) root);
    }
}
