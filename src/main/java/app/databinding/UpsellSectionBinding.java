/*
 * Declares the views of an upsell section: a radio button and radio group, an icon, a tabs layout,
 * and title and price texts inside a container. It also holds the
 * SellerCreateAdUpsellSectionViewData they show. Inflation through ViewDataBinding.inflateInternal
 * builds the concrete binding, which fills the final fields via the protected constructor. Callers
 * then supply data with setViewData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData;

import resources.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class UpsellSectionBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    /**
     * In UpsellSectionBindingImpl this is slot 0, the root of the inflated layout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    /**
     * Carries no Nullable mark, but the setter accepts null. UpsellSectionBindingImpl treats null
     * as no title, no price and no tabs.
     */
    @Bindable
    protected SellerCreateAdUpsellSectionViewData viewData;

    /**
     * Fields are assigned from parameters of the same name. The order here fixes which slot each
     * cast in the subclass must use.
     */
    protected UpsellSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton, ConstraintLayout container, ImageView icon,
            LinearLayout tabsLayout, RadioGroup radioGroup, TextView priceText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.container = container;
        this.icon = icon;
        this.tabsLayout = tabsLayout;
        this.radioGroup = radioGroup;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public abstract void setViewData(@Nullable SellerCreateAdUpsellSectionViewData viewData);

    @NonNull
    public static UpsellSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpsellSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Overload for an explicit component; both inflate paths end here.
        return ViewDataBinding.<UpsellSectionBinding>inflateInternal(inflater, LayoutIds.upsellSection, root, attachToRoot, component);
    }
}
