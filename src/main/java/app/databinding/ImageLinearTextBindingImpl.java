/*
 * Concrete binding for the icon and label layout: it maps the views once in the constructor and
 * has no expressions to evaluate. The dirty flag only records a pending invalidate.
 * executeBindings just clears it, and hasPendingBindings reports whether invalidateAll has run
 * since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.IdRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageLinearTextBindingImpl extends ImageLinearTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Uses bit 1 only. The starting all-ones value lasts until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY = sparseIntArray;
        // Slot 0, the root, has no id entry and is found by tag.
        sparseIntArray.put(IdRes.imageLinearTextIcon, 1);
        sparseIntArray.put(IdRes.imageLinearTextLabel, 2);
        sparseIntArray.put(IdRes.imageLinearTextContainer, 3);
    }

    public ImageLinearTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private ImageLinearTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as icon 1, container 3, label 2, matching the superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Only the root was found by tag, so only its tag is cleared.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, and schedules the first pass.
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
        // Accepts any id without storing anything, as this class keeps no variables.
        return true;
    }
}
