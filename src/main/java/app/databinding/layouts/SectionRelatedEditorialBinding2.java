/*
 * Declares the abstract data-binding base for the related-editorial section, which
 * RelatedEditorialBinding in this package extends. It holds final references to the root
 * container, title container, title and subtitle views, pager and page indicator, plus the view
 * model field the subclass reads in executeBindings. Both inflate methods end in inflateInternal
 * with the view_component_section_related_editorial layout.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutIds;
import app.retail.common.sections.sectionview.editorial.related.RelatedEditorialViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

public abstract class SectionRelatedEditorialBinding2 extends ViewDataBinding {

    //region Properties
        
    public final LinearLayout rootContainer;
        
    public final RecyclerViewPagerIndicator pageIndicator;
        
    public final TextView titleView;
        
    public final RecyclerViewPager pager;
        
    public final ConstraintLayout titleContainer;
        
    public final TextView subtitleView;

    /**
     * Set by RelatedEditorialBinding.setViewModel after it registers the model for change
     * notifications; it starts as null.
     */
    protected RelatedEditorialViewModel viewModel;
    //endregion

    protected SectionRelatedEditorialBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootContainer
        , RecyclerViewPagerIndicator pageIndicator
        , TextView titleView
        , RecyclerViewPager pager
        , ConstraintLayout titleContainer
        , TextView subtitleView
        ) {
        // RelatedEditorialBinding passes 1 here for its single observed field, the view model.
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.pageIndicator = pageIndicator;
        this.titleView = titleView;
        this.pager = pager;
        this.titleContainer = titleContainer;
        this.subtitleView = subtitleView;
    }
    
    /**
     * RelatedEditorialBinding implements this by registering the model, marking dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable RelatedEditorialViewModel viewModel);

    //region inflate

    public static SectionRelatedEditorialBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionRelatedEditorialBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<SectionRelatedEditorialBinding2>inflateInternal(inflater, LayoutIds.view_component_section_related_editorial, root, attachToRoot, component);
    }
    //endregion
}
