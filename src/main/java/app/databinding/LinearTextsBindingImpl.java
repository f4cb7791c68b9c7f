/*
 * Concrete binding for the linear texts layout: mapBindings fills a six-slot array once. The
 * constructor hands the five non-root views to LinearTextsBinding and keeps the root
 * ConstraintLayout itself. No expression is bound, so the only state is one dirty bit, set by
 * invalidateAll and cleared by executeBindings; hasPendingBindings is true only between the two.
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

import resources.IdRes;
import resources.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LinearTextsBindingImpl extends LinearTextsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Bit 1 marks a pending invalidate. The starting all-ones value lasts only until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // Values are slots in the mapBindings array. Slot 0 is the root ConstraintLayout, found by
        // tag. Slots 1 to 5 are found by these ids.
        sparseIntArray.put(IdRes.linearTextsSubtitle, 1);
        sparseIntArray.put(IdRes.linearTextsPrice, 2);
        sparseIntArray.put(IdRes.linearTextsLayout, 3);
        sparseIntArray.put(IdRes.linearTextsTitle, 4);
        // Unlike the others, this id comes from R.id rather than IdRes.
        sparseIntArray.put(R.id.form_selection_link, 5);
    }

    public LinearTextsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private LinearTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches LinearTextsBinding: formSelectionLink (5), layout (3), priceText (2),
        // subtitleText (1), titleText (4).
        super(bindingComponent, root, 0, (TextView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapping used to find the root; setRootTag then records this binding
        // on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Called last, so all fields are assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; a pass only resets the flag.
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
        // Returns true for any id without storing anything, as this class keeps no variables.
        return true;
    }
}
