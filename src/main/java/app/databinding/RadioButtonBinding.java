/*
 * Abstract data binding for the tab option layout, which exposes its radio button as a field.
 * inflate leaves the choice of concrete binding class to the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;

/** Data binding of res/layout/view_component_tab_option.xml: an upsell's purchase option, a radio button. */
public abstract class RadioButtonBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;

    /**
     * The implementation passes 0 local fields and the root view itself as the radio button.
     */
    protected RadioButtonBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding that the library maps to this layout id, and the
        // generic return type is inferred as RadioButtonBinding.
        return DataBindingUtil.inflate(inflater, R.layout.view_component_tab_option, root, attachToRoot);
    }
}
