/*
 * Binds an offer badge layout whose image and text label come from a BadgeItem. setOfferItem
 * stores the item and sets dirty bit 0x2, invalidateAll sets 0x4, and a change-all notification on
 * local field 0 sets 0x1. executeBindings takes and clears the bits and rewrites the image URL,
 * text and text style whenever 0x2 or 0x4 is among them. The offer view model is accepted through
 * setVariable but is not read during binding.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BindingConstants;
import app.retail.common.sections.data.model.offer.badge.item.BadgeItem;
import app.retail.common.sections.data.model.style.ButtonColors;
import app.retail.common.sections.sectionview.offer.OfferViewModel;
import app.ui.common.view.ViewExtensionsKt;

public class OfferBinding extends OfferBindingBase  {

    //region Properties
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is located by ID; all three come from their slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * All bits pending until the constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    //endregion

    public OfferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOfferItem(@Nullable BadgeItem offerItem) {
        this.offerItem = offerItem;
        synchronized (this) {
            // Bit 0x2 is one of the two bits that make executeBindings reapply the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.offerItem);
        super.requestRebind();
    }

    // The offer view model is accepted but not bound by this layout.
    public void setOfferViewModel(@Nullable OfferViewModel offerViewModel) {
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the view model handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((OfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(OfferViewModel object, int fieldId) {
        // Only the change-all notification marks bit 0x1; single-property notifications return
        // false. Bit 0x1 lies outside the 0x6 mask tested in executeBindings.
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Checked in order, offer item first, then view model; any other id returns false.
        if (BindingConstants.offerItem == localFieldId) {
            setOfferItem((BadgeItem) object);
        } else if (BindingConstants.offerViewModel == localFieldId) {
            setOfferViewModel((OfferViewModel) object);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        String offerItemTextViewText = null;
        BadgeItem offerItem = this.offerItem;

        ButtonColors offerItemHeaderStyle = null;
        String offerItemHeaderImage = null;

        // 0x6 covers the item bit 0x2 and the invalidateAll bit 0x4; after setOfferItem, flags 0x2
        // give 0x2 & 0x6 = 0x2, so the item is read.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null item leaves text, image URL and style null, and those nulls are still applied
            // below.
            if (offerItem != null) {
                // read offerItem.text
                offerItemTextViewText = offerItem.getText();
                // read offerItem.headerImage
                offerItemHeaderImage = offerItem.getHeaderImage();
                // read offerItem.headerStyle
                offerItemHeaderStyle = offerItem.getHeaderStyle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image URL and text style go through the app's view extensions; 7F is passed as a
            // fixed float argument.
            ViewExtensionsKt.loadImageUrlNoPlaceHolder(this.offerImageView, offerItemHeaderImage);
            TextViewBindingAdapter.setText(this.offerTextView, offerItemTextViewText);
            ViewExtensionsKt.setStyleView(this.offerTextView, offerItemHeaderStyle, 7F);
        }
    }

    private OfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the offer layout, slot 1 the text view and slot 2 the image view.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        // initialize components
        this.offerLayout.setTag(null);
        this.offerImageView.setTag(null);
        this.offerTextView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills all three views.
        invalidateAll();
    }
}
