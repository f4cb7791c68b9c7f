/*
 * Concrete write-review binding: the constructor gathers the four layout views into slots, passes
 * slots 1 to 3 to GarageItemBinding and schedules a first bind. setItem and invalidateAll set bits
 * in a dirty mask and ask for a rebind. executeBindings then takes and clears the mask and copies
 * the item's subtitle and button title into the two TextViews.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

/**
 * The binding GarageItemBinding for res/layout/view_component_section_driver_write_review.xml: slot 0 is the root (tagged layout/view_component_section_driver_write_review_0), the other views are
 * found by id. executeBindings applies the layout's expressions.
 */
public class GarageItemBindingImpl extends GarageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The subtitle and button ids go to slots 2 and 3, which the constructor passes on as
     * subtitleText and buttonText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.driverWriteReviewSubtitle, 2);
        sViewsWithIds.put(R.id.driverWriteReviewButton, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; the start value of -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public GarageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GarageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids: the variables are set through their setters.
        return false;
    }

    @Override
    public void setItem(@Nullable ItemsGarageViewData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked step means that a setItem running during the
        // view updates leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsGarageViewData item = mItem;
        // Which bit is set makes no difference here: both texts are rewritten from the current
        // item.
        if (dirtyFlags != 0) {
            this.subtitleText.setText(item != null ? item.getSubtitle() : null);
            // A null item, or an item whose button is null, sets the button text to null; for
            // example, an item with a subtitle and no button shows the subtitle and an empty
            // button label.
            this.buttonText.setText(item != null && item.getButton() != null ? item.getButton().getTitle() : null);
        }
    }
}
