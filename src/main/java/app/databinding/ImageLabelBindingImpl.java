/*
 * Concrete binding of the bullet item layout. It passes the thumbnail and label, found by id, up
 * to ImageLabelBinding and leaves every binding hook empty or returning false, since the layout
 * has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;

/** Data binding of res/layout/view_component_bullet_item.xml: no variables; its icon and text are the base's. */
public class ImageLabelBindingImpl extends ImageLabelBinding {

    public ImageLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id is looked up once on the root here; a missing id stores null in the base's
        // field.
        super(bindingComponent, root, 0, root.findViewById(R.id.thumbnail), root.findViewById(R.id.label));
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
