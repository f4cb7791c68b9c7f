/*
 * Gives one layout a binding that binds nothing: its constructor tags the root view, and its
 * overrides report no variables, pending work or field changes.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of res/layout/view_component_section_related_stocks.xml: no variables, and no view of it is read by the code. */
public class ViewComponentSectionRelatedStockBinding extends ViewDataBinding {

    /**
     * Declares zero observed fields; invalidateAll here runs the empty override, so no binding
     * work happens at construction.
     */
    public ViewComponentSectionRelatedStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for any id, so no variable is ever accepted.
     */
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
