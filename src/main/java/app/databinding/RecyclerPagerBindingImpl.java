/*
 * Concrete binding for the recycler pager layout: mapBindings fills three slots once. The label
 * and pager go to RecyclerPagerBinding, and the root ConstraintLayout stays here. With no
 * expressions, the single dirty bit only tracks a pending invalidate, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;

import resources.IdRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RecyclerPagerBindingImpl extends RecyclerPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Bit 1 marks a pending invalidate. The starting all-ones value is replaced by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // The label is slot 1 and the pager slot 2; slot 0, the root, is found by tag.
        sparseIntArray.put(IdRes.recyclerPagerLabel, 1);
        sparseIntArray.put(IdRes.recyclerPagerView, 2);
    }

    public RecyclerPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private RecyclerPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager (slot 2) is passed before the label (slot 1) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0, (RecyclerViewPager) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Only the root was found by tag, so only its tag is cleared.
        constraintLayout.setTag(null);
        setRootTag(root);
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
