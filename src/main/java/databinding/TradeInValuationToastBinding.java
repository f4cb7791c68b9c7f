/*
 * Holds the trade-in valuation toast's title and message text views in a LinearLayout root, using
 * the buying module's resources. inflate inflates, optionally attaches, and delegates to bind,
 * which looks up the two texts.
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

import au.com.sollatra.buyingmodule.R;

/** View binding of res/layout/trade_in_valuation_toast.xml (the trade-in valuation's toast). */
public final class TradeInValuationToastBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by valuationToastTitle, just as messageText is looked up by valuationToastMessage;
     * the field names do not match the IDs.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    private TradeInValuationToastBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                                         @NonNull TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeInValuationToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attaching is left to attachToParent; the parent otherwise only provides layout params.
        View root = inflater.inflate(R.layout.trade_in_valuation_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeInValuationToastBinding bind(@NonNull View rootView) {
        // Unchecked lookups: an absent ID leaves its field null, and a root that is not a
        // LinearLayout fails the cast.
        return new TradeInValuationToastBinding((LinearLayout) rootView, rootView.findViewById(R.id.valuationToastTitle),
                rootView.findViewById(R.id.valuationToastMessage));
    }
}
