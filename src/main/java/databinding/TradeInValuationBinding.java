/*
 * Holds the trade-in valuation dialog's toolbar and list, plus a view model reference that the
 * caller sets and reads. Its layout and IDs come from the buying module's R class rather than the
 * app's. inflate inflates, optionally attaches, and calls bind, which casts the root and looks up
 * both children. The view model is only stored and returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.buyingmodule.R;
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel;

/** Binding of res/layout/trade_in_valuation.xml (the trade-in valuation dialog): its toolbar and list, and its view model. */
public final class TradeInValuationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar valuationToolbar;

    @NonNull
    public final RecyclerView valuationContainerRecyclerView;

    /**
     * Null until set, and stored only; setting it changes no view here.
     */
    @Nullable
    private TradeInValuationViewModel viewModel;

    private TradeInValuationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar valuationToolbar,
                                    @NonNull RecyclerView valuationContainerRecyclerView) {
        this.rootView = rootView;
        this.valuationToolbar = valuationToolbar;
        this.valuationContainerRecyclerView = valuationContainerRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public TradeInValuationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable TradeInValuationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public static TradeInValuationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies layout params for the root; attaching happens only when requested.
        View root = inflater.inflate(R.layout.trade_in_valuation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeInValuationBinding bind(@NonNull View rootView) {
        // The lookups are unchecked, so an ID absent from the layout leaves its field null. A root
        // that is not a LinearLayout throws ClassCastException.
        return new TradeInValuationBinding((LinearLayout) rootView, rootView.findViewById(R.id.valuationToolbar),
                rootView.findViewById(R.id.valuationContainerRecyclerView));
    }
}
