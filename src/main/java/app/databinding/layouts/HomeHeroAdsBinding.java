/*
 * Binds a home hero header layout to a HomeHeroViewModel. setViewModel registers the model as
 * observed field 0, stores it, sets dirty bit 0x1 and schedules a pass; invalidateAll sets bit
 * 0x2, and a whole-model change notification from the observed model also sets bit 0x1.
 * executeBindings takes and clears the flags under the lock and reads every value from the model
 * once. When either bit is set, it writes texts, images, a text size, a layout height and two
 * visibility choices into the views inherited from the base binding.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.databinding2.ViewIds;
import homehero.ads.HomeHeroViewModel;

public class HomeHeroAdsBinding extends SectionHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // IDs for slots 7 to 10; slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.header_background, 7);
        sViewsWithIds.put(ViewIds.headerBrandLogo, 8);
        sViewsWithIds.put(ViewIds.containerSponsorView, 9);
        sViewsWithIds.put(ViewIds.customRenderingAdsHomeHeroContainer, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeHeroAdsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeHeroAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observed field, slot 0, which updateRegistration uses for the
        // view model. Views are passed positionally in the base constructor's order.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero.HomeHeroAdsViewComponent) bindings[10],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.Button) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.contentLayout.setTag(null);
        this.ctaButton.setTag(null);
        this.iconImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model, so every text is null and both visibility
        // results are GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x2 on its own is enough because executeBindings tests
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other field ID falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((HomeHeroViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(HomeHeroViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable ID is reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((HomeHeroViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeHeroViewModel ViewModel) {
        // Moves the observer from the previous model to this one; passing null only drops the
        // registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomeHeroViewModel viewModel = this.viewModel;
        // Defaults used when the model is null: null strings, 0 for the listing count and 0.0F for
        // the text size.
        java.lang.String viewModelCaption = null;
        int viewModelListingsCount = 0;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        float viewModelSubtitleTextSize = 0.0F;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelIconUrl = null;
        // viewModel.description == null ? View.GONE : View.VISIBLE
        int viewModelDescriptionVisibility = 0;
        // viewModel.iconUrl == null ? View.GONE : View.VISIBLE
        int viewModelIconUrlVisibility = 0;

        // True for bit 0x1 (a new model or a whole-model change) or bit 0x2 (full invalidation); a
        // single read of the model serves every view.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelCaption = viewModel.getCaption();
                viewModelListingsCount = viewModel.getListingsCount();
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelSubtitle = viewModel.getSubtitle();
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitleTextSize = viewModel.getSubtitleTextSize();
                viewModelDescription = viewModel.getDescription();
                viewModelIconUrl = viewModel.getIconUrl();
            }

            // Visibility depends only on null, so an empty description string still shows
            // titleText.
            boolean viewModelDescriptionNull = viewModelDescription == null;
            boolean viewModelIconUrlNull = viewModelIconUrl == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIconUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a model with a description but a null iconUrl makes titleText VISIBLE and
            // both images GONE.
            viewModelDescriptionVisibility = viewModelDescriptionNull ? View.GONE : View.VISIBLE;
            viewModelIconUrlVisibility = viewModelIconUrlNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The listing count is passed to setLayoutHeight for contentLayout; with a null model
            // that value is 0.
            app.ui.common.view.ViewExtensionsKt.setLayoutHeight(this.contentLayout, viewModelListingsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelTitle);
            // iconImage and secondaryImage both take iconUrl's visibility, so secondaryImage loads
            // imageUrl but stays hidden whenever iconUrl is null.
            this.iconImage.setVisibility(viewModelIconUrlVisibility);
            app.ui.common.view.ViewExtensionsKt.loadImageUrl(this.iconImage, viewModelIconUrl);
            this.secondaryImage.setVisibility(viewModelIconUrlVisibility);
            app.ui.common.view.ViewExtensionsKt.loadImageUrl(this.secondaryImage, viewModelImageUrl);
            // titleText shows the description and is visible only when a description exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            this.titleText.setVisibility(viewModelDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCaption);
            // descriptionText gets the subtitle text and the subtitle text size in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.descriptionText, viewModelSubtitleTextSize);
        }
    }

}
