/*
 * Binds the price range layout. inflate builds the view tree, can add it to a parent, and hands it
 * to bind. bind finds the four child views by id and checks each one before it builds the binding.
 * The binding then only exposes those views and the root, and sets no text itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/price_range.xml (globalsellmodule's PriceRangeView: the price range, symbol, price and action button).
 */
public final class PriceRangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView priceRangeText;

    @NonNull
    public final TextView symbolText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Button actionButton;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private PriceRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView priceRangeText, @NonNull TextView symbolText, @NonNull TextView priceText, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.priceRangeText = priceRangeText;
        this.symbolText = symbolText;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_range, parent, false);
        // A null parent is tolerated: the view is then returned unattached, even when
        // attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceRangeBinding bind(@NonNull View rootView) {
        // All four lookups run before any check, so the checks below report missing views in field
        // order; if symbolText and priceText are both absent, only symbolText is named.
        TextView priceRangeText = rootView.findViewById(R.id.priceRangeText);
        TextView symbolText = rootView.findViewById(R.id.symbolText);
        TextView priceText = rootView.findViewById(R.id.priceText);
        Button actionButton = rootView.findViewById(R.id.actionButton);
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        if (priceRangeText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.priceRangeText));
        }
        if (symbolText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.symbolText));
        }
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.priceText));
        }
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.actionButton));
        }
        // The root must itself be the LinearLayout; any other root class fails here with
        // ClassCastException.
        return new PriceRangeBinding((LinearLayout) rootView, priceRangeText, symbolText, priceText, actionButton);
    }
}
