/*
 * Holds typed handles to the icon, container and label of a layout, and inflates that layout by id
 * through ViewDataBinding.inflateInternal. The concrete binding created during inflation passes
 * the found views to the protected constructor. After that the final fields give direct access to
 * the views; no bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageLinearTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    /**
     * Views are stored as given, in the order icon, container, label, with no checks.
     */
    protected ImageLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static ImageLinearTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component; the three-argument form delegates here.
     */
    @NonNull
    @Deprecated
    public static ImageLinearTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageLinearTextBinding>inflateInternal(inflater, LayoutIds.imageLinearText, root, attachToRoot, component);
    }
}
