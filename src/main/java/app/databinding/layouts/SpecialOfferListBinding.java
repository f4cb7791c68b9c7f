/*
 * Binds the header of a special-offer list, a title view colored by category, to the offer item
 * held by a SpecialOfferListViewModel. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the bits under the binding's lock and, when either is present,
 * writes the item's title and color to the title view. The items recycler is mapped into the base
 * class but is not bound here.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BindingConstants;
import app.databinding2.ViewIds;
import app.retail.common.sections.data.model.special.offers.list.SpecialOfferItem;
import app.retail.common.sections.data.model.special.offers.list.SpecialOfferListViewModel;
import app.ui.common.view.ViewExtensionsKt;

public class SpecialOfferListBinding extends SpecialOfferListItemBinding {

    //region Properties
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the items recycler has an ID entry, at slot 2; the container at slot 0 and the title at
     * slot 1 have none.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.specialOfferListItemsRecycler, 2);
    }

    /**
     * All bits pending until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout containerLayout;
    //endregion

    public SpecialOfferListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable SpecialOfferListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is within the 0x3 mask, so a new view model refreshes the title on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.specialOfferListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so only the full-refresh bit stays pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Returns true only for the list view model id; any other id reports false.
        if (BindingConstants.specialOfferListViewModel == localFieldId) {
            setViewModel((SpecialOfferListViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        SpecialOfferItem viewModelOfferItem = null;
        SpecialOfferListViewModel viewModel = this.viewModel;

        String viewModelOfferItemTitle = null;
        String viewModelOfferItemColor = null;

        // Mask 0x3 covers both the view model bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelOfferItem = viewModel.getOfferItem();
            }


            // A null view model or null offer item leaves title and color null, and both nulls are
            // still applied below.
            if (viewModelOfferItem != null) {
                viewModelOfferItemTitle = viewModelOfferItem.getTitle();
                // read viewModel.offerItem.color
                viewModelOfferItemColor = viewModelOfferItem.getColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelOfferItemTitle);
            // The color string goes through an app view extension that sets the title's text color
            // for that category.
            ViewExtensionsKt.setTextColorCategory(this.titleView, viewModelOfferItemColor);
        }
    }

    private SpecialOfferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here declares no observed fields; slot 1 is the title and slot 2 the recycler.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        // initialize components
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2 so the title is filled.
        invalidateAll();
    }
}
