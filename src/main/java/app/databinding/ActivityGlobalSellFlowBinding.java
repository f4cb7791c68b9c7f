/*
 * The constructor passes the root to ViewDataBinding with zero observed fields, tags it, and calls
 * invalidateAll, which is empty here. The remaining overrides report no work: setVariable turns
 * down every id, hasPendingBindings is always false, and executeBindings sets nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of res/layout/activity_global_sell_flow.xml: no variables, and no view of it is read by the code. */
public class ActivityGlobalSellFlowBinding extends ViewDataBinding {

    public ActivityGlobalSellFlowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tagging the root lets the binding be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
