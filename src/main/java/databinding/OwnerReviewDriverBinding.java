/*
 * Declares the views of a published owner review and its single bindable item. The concrete
 * binding finds the five views and passes them to the constructor, which keeps them in final
 * fields. setItem is abstract so that the concrete binding can mark the item dirty and schedule a
 * rebind. The static inflate and bind methods supply the layout id and a binding component and
 * delegate to ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData;

/**
 * Data binding of res/layout/view_component_owner_review_publicated.xml (the member's published owner review of a garage car: title, author, date, review text and the delete button); variables item.
 */
public abstract class OwnerReviewDriverBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView datePublishedText;

    @NonNull
    public final TextView contentText;

    /**
     * Its text is set from the item's delete-review title.
     */
    @NonNull
    public final Button publishButton;

    /**
     * Null until setItem is called; getItem returns the last stored item.
     */
    @Nullable
    protected OwnerReviewDriverViewData mItem;

    /**
     * _localFieldCount is the number of observed fields, and the concrete binding passes 0.
     */
    protected OwnerReviewDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView authorText, TextView datePublishedText, TextView contentText, Button publishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.authorText = authorText;
        this.datePublishedText = datePublishedText;
        this.contentText = contentText;
        this.publishButton = publishButton;
    }

    /**
     * Implemented by the concrete binding, which stores the item, marks it dirty and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable OwnerReviewDriverViewData item);

    @Nullable
    public OwnerReviewDriverViewData getItem() {
        return mItem;
    }

    @NonNull
    public static OwnerReviewDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; the deprecated overload accepts any component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OwnerReviewDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, yet the method still returns the
        // binding.
        return ViewDataBinding.<OwnerReviewDriverBinding>inflateInternal(inflater, R.layout.view_component_owner_review_publicated, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerReviewDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OwnerReviewDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return ViewDataBinding.<OwnerReviewDriverBinding>inflateInternal(inflater, R.layout.view_component_owner_review_publicated, null, false, component);
    }

    public static OwnerReviewDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerReviewDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout.
        return (OwnerReviewDriverBinding) ViewDataBinding.bind(component, view, R.layout.view_component_owner_review_publicated);
    }
}
