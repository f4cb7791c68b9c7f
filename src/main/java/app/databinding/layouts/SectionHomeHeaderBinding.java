/*
 * Declares the abstract data-binding class for the home header section, holding final references
 * to its views, among them a home hero ad component, and a HomeHeroViewModel field. A concrete
 * subclass passes the views in once through the constructor and stores the model through
 * setViewModel, after which getViewModel returns it. Both inflate methods end in inflateInternal
 * with the section_home_header layout, the short form supplying the default binding component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutIds;
import homehero.ads.HomeHeroViewModel;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero.HomeHeroAdsViewComponent;

public abstract class SectionHomeHeaderBinding extends ViewDataBinding {

    //region Properties
        
    public final ConstraintLayout rootLayout;
        
    /**
     * The home hero ad component carried as one view of this layout.
     */
    public final HomeHeroAdsViewComponent homeHeroView;
        
    public final ImageView leftImage;
        
    public final ImageView rightImage;
        
    public final ConstraintLayout contentLayout;
        
    public final Button ctaButton;
        
    public final ImageView iconImage;
        
    public final ImageView secondaryImage;
        
    public final TextView titleText;
        
    public final TextView subtitleText;
        
    public final TextView descriptionText;

    /**
     * Protected so the concrete binding can read it while binding; it starts as null.
     */
    protected HomeHeroViewModel viewModel;
    //endregion

    protected SectionHomeHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , HomeHeroAdsViewComponent homeHeroView
        , ImageView leftImage
        , ImageView rightImage
        , ConstraintLayout contentLayout
        , Button ctaButton
        , ImageView iconImage
        , ImageView secondaryImage
        , TextView titleText
        , TextView subtitleText
        , TextView descriptionText
        ) {
        // localFieldCount tells the base class how many observed fields the concrete binding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.homeHeroView = homeHeroView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.ctaButton = ctaButton;
        this.iconImage = iconImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
    
    /**
     * Implemented by the concrete binding; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable HomeHeroViewModel viewModel);

    //region Getters
    /** Get the viewmodel. **/

    @Nullable
    public HomeHeroViewModel getViewModel() { return viewModel; }
    //endregion

    //region inflate

    public static SectionHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the home header layout and returns its binding, adding it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<SectionHomeHeaderBinding>inflateInternal(inflater, LayoutIds.section_home_header, root, attachToRoot, component);
    }
    //endregion
}
