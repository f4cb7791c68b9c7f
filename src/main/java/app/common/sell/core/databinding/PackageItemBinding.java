/*
 * Binds one package card layout by hand. The constructor looks up the card's views, wires both
 * buttons to the current handler and requests a first bind. setVariable stores the item or the
 * handler, but only a new item marks the binding dirty and asks for a rebind. executeBindings
 * copies the item's observable fields into the views; with no item, every text is cleared and the
 * button is disabled. Changes inside the item's fields are not tracked, so they show only after
 * the next rebind.
 */
package app.common.sell.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.sell.core.BR;
import au.com.sollatra.R;
import au.com.sollatra.sellmodule.sollatra.v6.VehicleAdvertCreatePackagesFragment;
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageCardViewModel;

/**
 * Data binding of res/layout/sell_module_package_item.xml, one package card of the packages page
 * (VehicleAdvertCreatePackagesFragment.PackageAdapter): variables item (the card's PackageCardViewModel: its package,
 * name, price and button title) and action (the adapter: the button starts selling with the package, the view-more
 * link asks for its details); the page fills featuresLayout with the package's features itself.
 */
public class PackageItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout featuresLayout;

    @NonNull
    private final TextView title;

    @NonNull
    private final TextView subtitle;

    @NonNull
    private final TextView price;

    @NonNull
    private final Button startSelling;

    @NonNull
    private final TextView viewMore;

    @Nullable
    private PackageCardViewModel mItem;

    @Nullable
    private VehicleAdvertCreatePackagesFragment.PackageAdapter mAction;

    private boolean dirty = true;

    public PackageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        featuresLayout = root.findViewById(R.id.features_layout);
        title = root.findViewById(R.id.package_item_title);
        subtitle = root.findViewById(R.id.package_item_subtitle);
        price = root.findViewById(R.id.package_item_price);
        startSelling = root.findViewById(R.id.package_item_start_selling);
        viewMore = root.findViewById(R.id.package_item_view_more);
        // The listeners read mAction and mItem at tap time, so a handler set after construction
        // still takes effect, and a tap before any handler is set does nothing.
        startSelling.setOnClickListener(view -> {
            if (mAction != null) mAction.onStartSelling(view, mItem);
        });
        viewMore.setOnClickListener(view -> {
            if (mAction != null) mAction.onViewMore(view, mItem);
        });
        setRootTag(root);
        // Marks the binding pending so the first bind fills the views from whatever variables are
        // set by then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) {
            mItem = (PackageCardViewModel) variable;
            dirty = true;
            requestRebind();
            return true;
        }
        if (variableId == BR.action) {
            // Setting the handler needs no rebind because no view shows it; the listeners read it
            // when tapped.
            mAction = (VehicleAdvertCreatePackagesFragment.PackageAdapter) variable;
            return true;
        }
        // Any other variable id is refused, which tells the data-binding framework that this
        // layout has no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        title.setText(mItem != null ? mItem.titleText.get() : null);
        subtitle.setText(mItem != null ? mItem.subtitleText.get() : null);
        price.setText(mItem != null ? mItem.priceText.get() : null);
        startSelling.setText(mItem != null ? mItem.priceLabel.get() : null);
        startSelling.setEnabled(mItem != null && mItem.visible.get());
        viewMore.setText(mItem != null ? mItem.labelText.get() : null);
    }
}
