/*
 * Concrete binding for the seller form layout: mapBindings fills ten slots once. Nine go to
 * SellerFormBinding, and the root LinearLayoutCompat in slot 0 is kept here. No expression is
 * bound, so the dirty flag only records a pending invalidate, which executeBindings clears and
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import resources.IdRes;

@Instrumented
public class SellerFormBindingImpl extends SellerFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Bit 1 marks a pending invalidate. The starting all-ones value is replaced by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Needs its own name because the inherited rootLayout is a different view, the
     * ConstraintLayout in slot 3.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout2;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // Slots 1 to 9 are all found by id, in no particular order; only slot 0, the root, is
        // found by tag. Changing a number here requires the same change in the constructor casts.
        sparseIntArray.put(IdRes.sellerFormLabel3, 1);
        sparseIntArray.put(IdRes.sellerFormLabel2, 2);
        sparseIntArray.put(IdRes.sellerFormRootLayout, 3);
        sparseIntArray.put(IdRes.sellerFormInputField, 4);
        sparseIntArray.put(IdRes.sellerFormSection1, 5);
        sparseIntArray.put(IdRes.sellerFormLabel4, 6);
        sparseIntArray.put(IdRes.sellerFormSection2, 7);
        sparseIntArray.put(IdRes.sellerFormLabel5, 8);
        sparseIntArray.put(IdRes.sellerFormLabel1, 9);
    }

    public SellerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus the nine mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private SellerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the SellerFormBinding parameter order. For example, inputTextErrorText is slot 9,
        // inputTextLinkTitle is slot 1, and rootLayout is slot 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (RelativeLayout) bindings[5], (TextView) bindings[8], (RelativeLayout) bindings[7], (TextInputEditText) bindings[4]);
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout2 = linearLayoutCompat;
        // Only the root was found by tag, so only its tag is cleared before setRootTag records
        // this binding on it.
        linearLayoutCompat.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled after all fields are assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
