/*
 * Binds a SellerCreateAdUpsellSectionViewData to the upsell row: the title and price go into their
 * TextViews. The price text is hidden when there is no price, and the radio group is shown only
 * when the purchase tab options hold at least one tab. setViewData or setVariable stores the data
 * and sets dirty bit 1, invalidateAll sets bit 2, and each requests a rebind. executeBindings then
 * takes and clears the bits under the lock and derives all four view updates from the one stored
 * object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData;
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTabsSectionViewData;

import resources.BindingVariables;
import resources.IdRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class UpsellSectionBindingImpl extends UpsellSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Bit 1 means viewData changed and bit 2 means a full invalidate; the higher bits appear only
     * on the local copy in executeBindings. The starting all-ones value is replaced by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // Slots 4, 5 and 6 are found by id. Slots 0 to 3 (the container, title, price and radio
        // group) have no entry and are found by tag.
        sparseIntArray.put(IdRes.upsellIcon, 4);
        sparseIntArray.put(IdRes.upsellRadioButton, 5);
        sparseIntArray.put(IdRes.upsellTabsLayout, 6);
    }

    public UpsellSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private UpsellSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: radioButton 5, container 0, icon 4, tabsLayout 6,
        // radioGroup 3, priceText 2, titleText 1.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (LinearLayout) bindings[6], (RadioGroup) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags of the four views found by tag; the id-located views are left alone. No
        // separate root field is kept because container is the root.
        this.container.setTag(null);
        this.radioGroup.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable SellerCreateAdUpsellSectionViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // The data is stored before the bit is set, so the pass scheduled below reads it.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int priceTextVISIBILITYVISIBLE;
        int radioGroupVISIBILITYVISIBLE;
        long flags;
        UiTabsSectionViewData purchaseTabOptions;
        List<TabsViewData> tabs = null;
        // Taking and zeroing the bits together means a setViewData during the pass sets bit 1
        // again and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String price = null;
        String title = null;
        SellerCreateAdUpsellSectionViewData viewData = this.viewData;
        // Bit 1 or 2 set: recompute everything from the stored data. A null viewData leaves price,
        // title and tabs null.
        if ((flags & 3) != 0) {
            if (viewData != null) {
                purchaseTabOptions = viewData.getPurchaseTabOptions();
                price = viewData.getPrice();
                title = viewData.getTitle();
            } else {
                purchaseTabOptions = null;
            }
            // Missing tab options count the same as an empty tab list.
            if (purchaseTabOptions != null) {
                tabs = purchaseTabOptions.getTabs();
            }
            boolean priceTextIsEmpty = price == null;
            // Bits 4/8 and 16/32 record which visibility branch was taken.
            if ((flags & 3) != 0) {
                // These widened flags are never stored back, and later checks test only bits 1 and
                // 2.
                flags |= priceTextIsEmpty ? 8L : 4L;
            }
            // Only a null price hides the text.
            int priceTextVISIBILITYGONE = priceTextIsEmpty ? View.GONE : View.VISIBLE;
            int listSize = 0;
            if (tabs != null) {
                listSize = tabs.size();
            }
            // True when there is at least one tab. Example: three tabs give listSize 3, true, bit
            // 32 and a visible radio group. No tab options give 0, false, bit 16 and GONE.
            boolean radioGroupIsEmpty = listSize > 0;
            if ((flags & 3) != 0) {
                flags |= radioGroupIsEmpty ? 32L : 16L;
            }
            radioGroupVISIBILITYVISIBLE = radioGroupIsEmpty ? View.VISIBLE : View.GONE;
            priceTextVISIBILITYVISIBLE = priceTextVISIBILITYGONE;
        } else {
            // With neither bit set, no view is touched below, so these zeros are never applied.
            priceTextVISIBILITYVISIBLE = 0;
            radioGroupVISIBILITYVISIBLE = 0;
        }
        if ((flags & 3) != 0) {
            this.radioGroup.setVisibility(radioGroupVISIBILITYVISIBLE);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.priceText.setVisibility(priceTextVISIBILITYVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1. Bit 2 alone still passes the mask
            // of 3, so everything is rebound.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a matching id with a value of another type fails the
        // cast.
        if (BindingVariables.viewData != variableId) {
            return false;
        }
        setViewData((SellerCreateAdUpsellSectionViewData) variable);
        return true;
    }
}
