/*
 * Declares typed handles to the views of the button section layout and the two static methods that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with the layout id.
 * The concrete binding created there fills the final view fields through the protected
 * constructor. A SellerMarkAsSoldViewModel is attached afterwards through the abstract
 * setViewModel, which a subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.ui.viewcomponent.BaseButtonView;
import au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ButtonSectionBinding extends ViewDataBinding {
    @NonNull
    public final BaseButtonView button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Readable by subclasses. The Bindable mark registers it as an observable property, and it
     * holds null until something assigns it.
     */
    @Bindable
    @Nullable
    protected SellerMarkAsSoldViewModel viewModel;

    /**
     * Each field is set from the parameter of the same name. titleText, subtitleText and priceText
     * arrive in that order, which differs from the field order. All three are TextViews, so a
     * swapped argument would still compile.
     */
    protected ButtonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseButtonView button, LinearLayout container, TextView titleText, TextView subtitleText,
            TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setViewModel(@Nullable SellerMarkAsSoldViewModel viewModel);

    @NonNull
    public static ButtonSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButtonSectionBinding>inflateInternal(inflater, LayoutIds.buttonSection, root, attachToRoot, component);
    }
}
