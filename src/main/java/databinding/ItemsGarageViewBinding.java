/*
 * Wraps an inflated misc_items_garage_view layout and fills its three TextViews from an
 * ItemsGarageViewData at the moment the data is set, with no deferred binding pass.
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
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

/**
 * Binding of res/layout/misc_items_garage_view.xml (form.view.ItemsGarageView): the garage
 * section's subtitle and disclaimer, shown from the data set on it.
 */
public final class ItemsGarageViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView garageSubtitle;

    @NonNull
    public final TextView garageDisclaimerTitle;

    @NonNull
    public final TextView garageDisclaimerMessage;

    /**
     * Kept only so that getData can return what was last passed to setData.
     */
    @Nullable
    private ItemsGarageViewData data;

    private ItemsGarageViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.garageSubtitle = rootView.findViewById(R.id.garageSubtitle);
        this.garageDisclaimerTitle = rootView.findViewById(R.id.garageDisclaimerTitle);
        this.garageDisclaimerMessage = rootView.findViewById(R.id.garageDisclaimerMessage);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public ItemsGarageViewData getData() {
        return data;
    }

    /**
     * Stores the data and writes all three texts right away; passing null clears all of them, and
     * each call overwrites whatever the previous call showed.
     */
    public void setData(@Nullable ItemsGarageViewData data) {
        this.data = data;
        garageSubtitle.setText(data != null ? data.getSubtitle() : null);
        garageDisclaimerTitle.setText(data != null ? data.getDisclaimerTitle() : null);
        garageDisclaimerMessage.setText(data != null ? data.getDisclaimerMessage() : null);
    }

    @NonNull
    public static ItemsGarageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true and a null parent,
        // the add is skipped instead of failing.
        View root = inflater.inflate(R.layout.misc_items_garage_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Building the binding directly here means the root must be a LinearLayout that holds the
        // three ids.
        return new ItemsGarageViewBinding((LinearLayout) root);
    }
}
