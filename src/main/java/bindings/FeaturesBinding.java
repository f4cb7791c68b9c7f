/*
 * Exposes the buy-online features layout's title, list and footer icon as typed fields, and keeps
 * the features view data handed to it. inflate creates the layout and passes its root to bind,
 * which finds the children by id. bindData and getData only store and return the data. Filling the
 * title or the list is left to the caller.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.FeaturesViewData;

/** Binding of res/layout/buy_online_features.xml: the buy-online features list (sectioncontainer.FeaturesView); bindData keeps the view data it shows. */
public final class FeaturesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView featuresList;

    @NonNull
    public final ImageView footerIcon;

    /**
     * Whatever bindData last received, possibly null. None of the views in this class read it.
     */
    @Nullable
    private FeaturesViewData data;

    private FeaturesBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView featuresList, @NonNull ImageView footerIcon) {
        this.rootView = rootView;
        this.title = title;
        this.featuresList = featuresList;
        this.footerIcon = footerIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Replaces the stored data without touching title, featuresList or footerIcon.
     */
    public void bindData(@Nullable FeaturesViewData data) {
        this.data = data;
    }

    @Nullable
    public FeaturesViewData getData() {
        return data;
    }

    @NonNull
    public static FeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's LinearLayout root rather than
        // the parent, as bind's cast needs. The root is attached separately when asked.
        View root = inflater.inflate(R.layout.buy_online_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturesBinding bind(@NonNull View rootView) {
        // Expects the layout's root. The three children are found by id beneath it.
        return new FeaturesBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.featuresList),
                rootView.findViewById(R.id.footerIcon));
    }
}
