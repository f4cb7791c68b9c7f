/*
 * Binds the enquiry send layout, which has no variables, so it only finds the eight views and
 * tracks whether a binding pass is pending. mapBindings fills an eight-slot array from the root
 * and the id table, and the private constructor casts each slot into the field it belongs to.
 * executeBindings only clears the dirty flag, because no view takes a bound value.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.buying.ViewIds;

public class EnquirySendBindingImpl extends EnquirySendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, so
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the
        // root, which the constructor casts to the ConstraintLayout rootContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_container, 1);
        sViewsWithIds.put(ViewIds.tv_next_step_instruction_pre, 2);
        sViewsWithIds.put(ViewIds.tv_input_head, 3);
        sViewsWithIds.put(ViewIds.et_input, 4);
        sViewsWithIds.put(ViewIds.tv_next_step_instruction_post, 5);
        sViewsWithIds.put(ViewIds.button_send, 6);
        sViewsWithIds.put(ViewIds.tv_terms_condition, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private EnquirySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table: slot 6 is the send button, 4 the input field and 0 the
        // root. A slot holding another view type would fail its cast here.
        super(bindingComponent, root, 0, (Button)bindings[6], (LinearLayout)bindings[1], (EditText)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[7]);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EnquirySendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
