/*
 * Exposes five views of the linear texts layout as final fields: a link TextView, a LinearLayout,
 * and title, subtitle and price TextViews. It inflates that layout by id through
 * ViewDataBinding.inflateInternal. The concrete binding built during inflation passes the found
 * views to the protected constructor; no bindable variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class LinearTextsBinding extends ViewDataBinding {
    @NonNull
    public final TextView formSelectionLink;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * All four TextViews share a type, so a subclass that passes them in the wrong order still
     * compiles. Each parameter is assigned to the field of the same name.
     */
    protected LinearTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView formSelectionLink, LinearLayout layout, TextView priceText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formSelectionLink = formSelectionLink;
        this.layout = layout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LinearTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinearTextsBinding>inflateInternal(inflater, LayoutIds.linearTexts, root, attachToRoot, component);
    }
}
