/*
 * Binds one buy-result list row: it resolves the row's views into the slots of its base binding
 * and wires the card and its action button so that a click on either calls onClick on the current
 * content-car item. The constructor maps 31 view slots, hands 30 of them to the base class in a
 * fixed order, builds two click listeners and marks the binding fully invalid. The only mutable
 * state is a dirty-flag word guarded by the binding's own lock: bit 0x2 means a full rebind and
 * bit 0x1 means a new item. executeBindings acts only on bit 0x2, so views are wired once per full
 * invalidation, while the item itself is read fresh each time a click arrives.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.databinding2.ViewIds;

public class BuyResultItemBinding extends app.databinding.layouts.GuaranteedConsiderationBinding implements app.callback.click.ResultItemClickListener.ContentCarAdsListener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 30 of the bindings array; slots 0 to 2 (the root container, the
     * card and the action button) are not found by ID here, and they are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the constructor reads; for example keySpect1 goes
        // to slot 20, which the constructor passes as the base class's detailText.
        sViewsWithIds.put(ViewIds.itemResultContainer2, 3);
        sViewsWithIds.put(ViewIds.placeholderImage, 4);
        sViewsWithIds.put(ViewIds.photoCar, 5);
        sViewsWithIds.put(ViewIds.carImageView, 6);
        sViewsWithIds.put(ViewIds.itemResultgradient, 7);
        sViewsWithIds.put(ViewIds.informationContainer, 8);
        sViewsWithIds.put(ViewIds.nameModelCar, 9);
        sViewsWithIds.put(ViewIds.constraintLayout, 10);
        sViewsWithIds.put(ViewIds.pricesAndBadgesContainer, 11);
        sViewsWithIds.put(ViewIds.fromPrice, 12);
        sViewsWithIds.put(ViewIds.pricePreInfoText, 13);
        sViewsWithIds.put(ViewIds.priceText, 14);
        sViewsWithIds.put(ViewIds.currencyPriceText, 15);
        sViewsWithIds.put(ViewIds.separatorPriceAndInfo, 16);
        sViewsWithIds.put(ViewIds.buyResultKeyFeaturesContainer, 17);
        sViewsWithIds.put(ViewIds.guideline_vertical, 18);
        sViewsWithIds.put(ViewIds.guideline_horizontal, 19);
        sViewsWithIds.put(ViewIds.keySpect1, 20);
        sViewsWithIds.put(ViewIds.keySpect2, 21);
        sViewsWithIds.put(ViewIds.keySpect3, 22);
        sViewsWithIds.put(ViewIds.keySpect4, 23);
        sViewsWithIds.put(ViewIds.gcFooterContainer, 24);
        sViewsWithIds.put(ViewIds.gcBottomDivider, 25);
        sViewsWithIds.put(ViewIds.gcBuyResultBrandingLogo, 26);
        sViewsWithIds.put(ViewIds.gcExternalLinkText, 27);
        sViewsWithIds.put(ViewIds.gcCampaignOrigin, 28);
        sViewsWithIds.put(ViewIds.counterAndOtherContainer, 29);
        sViewsWithIds.put(ViewIds.sponsorLabelTextView, 30);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout resultContainer;
    /**
     * Card listener, built with source ID 1, which _internalCallbackOnClick handles.
     */
    @NonNull
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Action-button listener, built with source ID 2.
     */
    @NonNull
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public BuyResultItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one past the highest slot index 30 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private BuyResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which is why onFieldChange always
        // returns false. Arguments are positional and must follow the base constructor's parameter
        // order; swapping two views of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (android.widget.ImageView) bindings[6],
                (com.google.android.material.card.MaterialCardView) bindings[1],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[12],
                (android.view.View) bindings[25],
                (android.widget.ImageView) bindings[26],
                (android.widget.Button) bindings[2],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[27],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.Guideline) bindings[19],
                (androidx.constraintlayout.widget.Guideline) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.RelativeLayout) bindings[11],
                (android.view.View) bindings[16],
                (android.widget.TextView) bindings[30]);
        // The tag-mapped views have their tags cleared once mapping is done; the root gets its tag
        // through setRootTag below.
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        resultContainer = (android.widget.RelativeLayout) bindings[0];
        resultContainer.setTag(null);
        setRootTag(root);
        // Each listener calls back into this binding with its source ID; both are built once and
        // the same instances are reused on every full rebind.
        firstClickListener = new app.callback.click.ResultItemClickListener(this, 1);
        secondClickListener = new app.callback.click.ResultItemClickListener(this, 2);
        // Sets bit 0x2 and requests the first binding pass, which is the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a full rebind covers anything a pending 0x1 would have
            // done.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other ID returns false so the caller can tell
        // that the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((app.sectionview.contentcar.ContentCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        // The case numbers match the source IDs given to the two listeners; both paths end in the
        // same onClick call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                app.sectionview.contentcar.ContentCarViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // A click that arrives before an item is set, or after a null item was set, does
                // nothing.
                if (itemJavaLangObjectNull) {
                    item.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                app.sectionview.contentcar.ContentCarViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // Same null guard for the action-button path.
                if (itemJavaLangObjectNull) {
                    item.onClick();
                }
                break;
            }
        }
    }

    @Override
    public void setItem(@Nullable app.sectionview.contentcar.ContentCarViewModel Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings reacts only to 0x2, so a new item changes
            // no view; clicks still reach the new item because they read the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The pass this schedules simply clears bit 0x1.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock so that anything marked dirty during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                this.cardView.setOnClickListener(firstClickListener);
                this.actionButton.setOnClickListener(secondClickListener);
        }
    }

}
