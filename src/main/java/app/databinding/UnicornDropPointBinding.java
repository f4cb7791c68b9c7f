/*
 * Binds the drop point card. inflate builds it and passes it to bind, which finds the label and
 * value text views, fails on the first one that is missing, and wraps them with the root card. The
 * binding only exposes the views and sets no text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/unicorn_drop_point.xml (globalsellmodule's UnicornDropPointView: a card with a
 * label and its value; the card is the root).
 */
public final class UnicornDropPointBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    private UnicornDropPointBinding(@NonNull CardView rootView, @NonNull TextView labelText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        // card and rootView hold the same CardView, so either field reaches the root.
        this.card = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UnicornDropPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.unicorn_drop_point, parent, false);
        // A null parent leaves the card unattached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnicornDropPointBinding bind(@NonNull View rootView) {
        TextView labelText = rootView.findViewById(R.id.labelText);
        // The label is checked before the value is looked up, so with both missing only labelText
        // is named.
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.labelText));
        }
        TextView valueText = rootView.findViewById(R.id.valueText);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.valueText));
        }
        // The root must be the CardView itself, or this cast throws ClassCastException.
        return new UnicornDropPointBinding((CardView) rootView, labelText, valueText);
    }
}
