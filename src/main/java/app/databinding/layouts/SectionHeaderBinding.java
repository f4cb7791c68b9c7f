/*
 * Declares the abstract data-binding class for the section header layout, holding final references
 * to its views and a view model field that a concrete subclass fills through setViewModel. The
 * views are handed in once by the subclass constructor and never reassigned. Both inflate methods
 * end in inflateInternal with the view_component_section_header layout, the short form supplying
 * the default binding component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutIds;
import app.header.model.HeaderSectionViewModel;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    //region Properties
        
    public final ConstraintLayout rootLayout;
        
    public final LinearLayout headerLeftContainer;
        
    public final LinearLayout headerRightContainer;
        
    public final TextView titleView;
        
    public final TextView subtitleView;
        
    public final TextView priceView;
        
    public final TextView detailView;
        
    public final TextView infoView;
        
    public final AppCompatTextView badgeView;
        
    public final TextView captionView;
        
    public final View dividerView;

    /**
     * Protected so the concrete binding can read it while binding; it starts as null.
     */
    protected HeaderSectionViewModel viewModel;
    //endregion

    protected SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout headerLeftContainer
        , LinearLayout headerRightContainer
        , TextView titleView
        , TextView subtitleView
        , TextView priceView
        , TextView detailView
        , TextView infoView
        , AppCompatTextView badgeView
        , TextView captionView
        , View dividerView
        ) {
        // localFieldCount tells the base class how many observed fields the concrete binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLeftContainer = headerLeftContainer;
        this.headerRightContainer = headerRightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.infoView = infoView;
        this.badgeView = badgeView;
        this.captionView = captionView;
        this.dividerView = dividerView;
    }
    
    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable HeaderSectionViewModel viewModel);

    //region inflate

    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns the binding created for it,
        // adding it to root only when attachToRoot is true.
        return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, LayoutIds.view_component_section_header, root, attachToRoot, component);
    }
    //endregion
}
