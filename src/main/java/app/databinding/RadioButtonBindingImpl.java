/*
 * Concrete tab option binding with nothing to bind: it takes the root as the radio button and tags
 * the root for the library, and each binding hook does nothing or reports no work.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding of res/layout/view_component_tab_option.xml: no variables; its root is the radio button. */
public class RadioButtonBindingImpl extends RadioButtonBinding {

    public RadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view itself is cast to RadioButton, so a layout whose root is another class
        // fails here with ClassCastException.
        super(bindingComponent, root, 0, (RadioButton) root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused, so setting a variable by id has no effect.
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
