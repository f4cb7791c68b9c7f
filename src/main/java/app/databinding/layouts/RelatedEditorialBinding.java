/*
 * Binds the title and subtitle of a related-editorial section to a RelatedEditorialViewModel,
 * which is registered for change notifications. Dirty bit 0x1 comes from setting the view model or
 * from its change-all notification, and 0x2 from invalidateAll; executeBindings does work only
 * when one of them is set. The subtitle shows only when non-null. The title comes from the display
 * item, falls back to the content item, and is hidden when both are null. Extra bits added to a
 * local copy of the flags record which branch was taken, so the content item is read only when
 * that fallback is needed.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BindingConstants;
import app.databinding2.ViewIds;
import app.retail.common.sections.data.model.content.ContentItem;
import app.retail.common.sections.data.model.editorial.EditorialItem;
import app.retail.common.sections.sectionview.editorial.related.RelatedEditorialViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

public class RelatedEditorialBinding extends SectionRelatedEditorialBinding2 {

    //region Properties
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title container, recycler and page indicator IDs to slots 3, 4 and 5; slots 0 to 2
     * hold the root, subtitle and title views, which have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.relatedEditorialTitleContainer, 3);
        sViewsWithIds.put(ViewIds.relatedEditorialRecycler, 4);
        sViewsWithIds.put(ViewIds.relatedEditorialIndicator, 5);
    }

    private long mDirtyFlags = -1L;
    //endregion

    public RelatedEditorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable RelatedEditorialViewModel viewModel) {
        // Registers the view model as observed local field 0 before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.relatedEditorialViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which executeBindings treats the same as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RelatedEditorialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(RelatedEditorialViewModel object, int fieldId) {
        // Only the change-all notification marks the binding dirty; single-property notifications
        // are ignored.
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        if (BindingConstants.relatedEditorialViewModel == localFieldId) {
            setViewModel((RelatedEditorialViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        RelatedEditorialViewModel viewModel = this.viewModel;
        // true when neither the display item nor the content item has a title
        boolean titleMissing = true;
        String titleText = null;
        int titleVisibility = 0;
        String viewModelSubTitle;
        String viewModelDisplayItemTitle;
        boolean displayItemTitleNull;
        int subtitleVisibility;

        // A new view model (0x1) and invalidateAll (0x2) both lead through the full computation;
        // otherwise every output keeps its default and nothing is written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            EditorialItem viewModelDisplayItem;
            if (viewModel != null) {
                viewModelSubTitle = viewModel.getSubTitle();
                viewModelDisplayItem = viewModel.getDisplayItem();
            } else {
                viewModelSubTitle = null;
                viewModelDisplayItem = null;
            }

            // viewModel.subTitle != null
            boolean displayTextViewVisible = viewModelSubTitle != null;

            if ((dirtyFlags & 0x3L) != 0) {
                // These bits are added to the local copy only, record the subtitle branch, and are
                // discarded when the method returns.
                if (displayTextViewVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (viewModelDisplayItem != null) {
                // read viewModel.displayItem.title
                viewModelDisplayItemTitle = viewModelDisplayItem.getTitle();
            } else {
                viewModelDisplayItemTitle = null;
            }
            subtitleVisibility = displayTextViewVisible ? View.VISIBLE : View.GONE;
            displayItemTitleNull = viewModelDisplayItemTitle == null;

            // 0x8 and 0x20 mark a display item without a title, which is what makes the next block
            // look up the content item.
            if ((dirtyFlags & 0x3L) != 0) {
                if (displayItemTitleNull) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
        } else {
            viewModelDisplayItemTitle = null;
            viewModelSubTitle = null;
            subtitleVisibility = 0;
            displayItemTitleNull = false;
        }

        // the title falls back to the content item title when the display item has none
        String contentItemTitle;
        // Mask 0x28 is set only when the display title was null, so the content item is fetched
        // only then; otherwise titleMissing is cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            ContentItem viewModelToContentItem;
            if (viewModel != null) {
                viewModelToContentItem = viewModel.getContentItem();
            } else {
                viewModelToContentItem = null;
            }

            if (viewModelToContentItem != null) {
                contentItemTitle = viewModelToContentItem.getTitle();
            } else {
                contentItemTitle = null;
            }
            // Leaves titleMissing true only when the display title was null and the content title
            // is null as well.
            if ((dirtyFlags & 0x8L) == 0 || contentItemTitle != null) {
                titleMissing = false;
            }
        } else {
            contentItemTitle = null;
            titleMissing = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (!displayItemTitleNull) {
                titleMissing = false;
            }
            // Example: display title null and content title "Reviews" give titleText "Reviews",
            // titleMissing false and VISIBLE; both null give null text and GONE.
            titleText = displayItemTitleNull ? contentItemTitle : viewModelDisplayItemTitle;

            if ((dirtyFlags & 0x3L) != 0) {
                if (titleMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            titleVisibility = titleMissing ? View.GONE : View.VISIBLE;
        }

        // Text and visibility are written together, so a hidden title also has its text set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubTitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    private RelatedEditorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: root 0, indicator 5, title 2, pager 4, title container 3, subtitle 1.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0],
                (RecyclerViewPagerIndicator) bindings[5],
                (TextView) bindings[2],
                (RecyclerViewPager) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[1]);
        // initialize components
        this.rootContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2 so both text views are filled.
        invalidateAll();
    }
}
