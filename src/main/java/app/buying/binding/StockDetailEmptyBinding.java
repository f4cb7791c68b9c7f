/*
 * Abstract data-binding type for the empty-state stock detail layout, which has no variables. Its
 * inflate overloads create LayoutRes.view_component_stock_detail_empty through
 * ViewDataBinding.inflateInternal, and the concrete binding that call returns is cast to this
 * type.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buying.LayoutRes;

public abstract class StockDetailEmptyBinding extends ViewDataBinding {

    protected StockDetailEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static StockDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Delegates to the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, inflateInternal adds the inflated view to parent; component
        // is handed to the binding it creates.
        return (StockDetailEmptyBinding) inflateInternal(inflater, LayoutRes.view_component_stock_detail_empty,
        parent, attachToParent, component);
    }
}
