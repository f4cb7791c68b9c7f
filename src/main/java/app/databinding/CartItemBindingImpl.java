/*
 * Binds a SellerAdvertCartItemViewData to a cart item row by writing its price into priceText.
 * setItem, or setVariable with the viewData id, stores the item and sets dirty bit 1, while
 * invalidateAll sets bit 2; each then requests a rebind. executeBindings later takes and clears
 * the bits under the object's lock, and pushes the price only when bit 1 or 2 was set. The other
 * mapped views are found once in the constructor and receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData;

import resources.BindingVariables;
import resources.IdRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CartItemBindingImpl extends CartItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // Values are slots in the mapBindings array. Slots 0 and 1 have no id entry and are found
        // by tag.
        sparseIntArray.put(IdRes.cartItemTitle, 2);
        sparseIntArray.put(IdRes.cartItemSubtitle, 3);
        sparseIntArray.put(IdRes.cartItemContainer, 4);
        sparseIntArray.put(IdRes.cartItemDivider, 5);
    }

    public CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tags used to find the root and priceText, now that mapping is done.
        constraintLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable SellerAdvertCartItemViewData item) {
        this.item = item;
        synchronized (this) {
            // The item is stored before the bit is set, so the pass scheduled below reads the new
            // value.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String price = null;
        // Taking and zeroing the bits together means a setItem during the pass sets bit 1 again
        // and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SellerAdvertCartItemViewData viewData = this.item;
        // Mask 3 covers bits 1 and 2. Example: setItem right after construction leaves flags at 3,
        // so the price is read. A null item keeps price null, and priceText is cleared.
        if ((flags & 3) != 0 && viewData != null) {
            price = viewData.getPrice();
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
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
        if (BindingVariables.viewData == variableId) {
            // Other ids return false, and a value of another type fails the cast.
            setItem((SellerAdvertCartItemViewData) variable);
            return true;
        }
        return false;
    }
}
