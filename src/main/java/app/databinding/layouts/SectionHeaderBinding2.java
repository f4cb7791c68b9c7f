/*
 * Binds a section header layout to a HeaderSectionViewModel. setViewModel, which setVariable also
 * reaches through the headerViewModel ID, registers the model as observed field 0, stores it, sets
 * dirty bit 0x1 and schedules a pass; invalidateAll sets bit 0x2, and a whole-model change
 * notification sets bit 0x1. executeBindings snapshots and clears the flags, then walks from the
 * view model to its header data and on to the badge, certification and colour models, checking
 * each step for null. It writes texts, a text colour and three visibility choices into the
 * inherited views, and a null anywhere along that chain leaves every value below it null.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.databinding2.ViewIds;
import app.listing.sections.badge.SectionHeaderBadgeModel;
import app.listing.sections.mapper.header.HeaderData;
import app.listing.sections.mapper.header.certification.SectionHeaderCertificationModel;
import app.listing.sections.mapper.header.color.ColorInfo;
import app.header.model.HeaderSectionViewModel;

public class SectionHeaderBinding2 extends SectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 to 11 come from view IDs; slots 0 to 7 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.constraintLayout2, 8);
        sViewsWithIds.put(ViewIds.sectionHeaderBadges, 9);
        sViewsWithIds.put(ViewIds.sectionHeaderView, 10);
        sViewsWithIds.put(ViewIds.sectionHeaderCertifications, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerContainer;

    /**
     * Every bit is set until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SectionHeaderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SectionHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the observed view model. The views are positional; for example
        // slot 1, the AppCompatTextView, must be the ninth view argument.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.TextView) bindings[7],
                (android.view.View) bindings[10]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.detailView.setTag(null);
        this.infoView.setTag(null);
        this.badgeView.setTag(null);
        this.captionView.setTag(null);
        headerContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        headerContainer.setTag(null);
        setRootTag(root);
        // The first pass runs with no model, so the badge title, badge subtitle and certification
        // views start out GONE.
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
            // Overwrites pending bits; 0x2 on its own satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other field ID returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((HeaderSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(HeaderSectionViewModel Model, int fieldId) {
        // Only whole-object changes (BR._all) count; a notification for a single property returns
        // false and does not rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the headerViewModel variable ID is accepted; every other ID returns false.
        if (BR.headerViewModel == variableId) {
            setViewModel((HeaderSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderSectionViewModel ViewModel) {
        // Moves the observer from the old model to the new one; null drops the registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with headerViewModel, the same ID that setVariable accepts.
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so that changes made during this pass set fresh bits and get
            // their own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HeaderSectionViewModel viewModel = this.viewModel;
        // Defaults for a null chain: every string stays null.
        java.lang.String viewModelDataBadgeModelTitle = null;
        // viewModel.data.badgeModel.title != null ? View.VISIBLE : View.GONE
        int viewModelDataBadgeModelTitleVisibility = 0;
        java.lang.String viewModelDataBadgeModelSubtitle = null;
        // viewModel.data.badgeModel.subtitle != null ? View.VISIBLE : View.GONE
        int viewModelDataBadgeModelSubtitleVisibility = 0;
        java.lang.String viewModelDataBadgeModelPrice = null;
        java.lang.String viewModelDataCertificationModelCategory = null;
        // viewModel.data.certificationModel == null ? View.GONE : View.VISIBLE
        int viewModelDataCertificationModelVisibility = 0;
        java.lang.String viewModelDataInfo = null;
        java.lang.String viewModelDataBadgeText = null;
        java.lang.String viewModelDataColorInfoColorHexCode = null;
        java.lang.String viewModelDataColorInfoText = null;

        // Runs for a new model, a whole-model change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            HeaderData viewModelData = null;
            SectionHeaderCertificationModel viewModelDataCertificationModel = null;
            SectionHeaderBadgeModel viewModelDataBadgeModel = null;
            ColorInfo viewModelDataColorInfo = null;

            if (viewModel != null) {
                // A null model leaves viewModelData null, and every value read below it stays
                // unset.
                viewModelData = viewModel.getData();
            }

            if (viewModelData != null) {
                viewModelDataBadgeText = viewModelData.getBadgeText();
                viewModelDataCertificationModel = viewModelData.getCertificationModel();
                viewModelDataBadgeModel = viewModelData.getBadgeModel();
                viewModelDataColorInfo = viewModelData.getColorInfo();
                viewModelDataInfo = viewModelData.getInfo();
            }

            // The category is read only from a non-null certification model.
            if (viewModelDataCertificationModel != null) {
                viewModelDataCertificationModelCategory = viewModelDataCertificationModel.getCategory();
            }
            // detailView's visibility depends on whether the certification model exists, not on
            // its category, so a certification model with a null category still shows detailView,
            // with no text.
            boolean viewModelDataCertificationModelNull = viewModelDataCertificationModel == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataCertificationModelNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if (viewModelDataBadgeModel != null) {
                viewModelDataBadgeModelTitle = viewModelDataBadgeModel.getTitle();
                viewModelDataBadgeModelSubtitle = viewModelDataBadgeModel.getSubtitle();
                viewModelDataBadgeModelPrice = viewModelDataBadgeModel.getPrice();
            }

            if (viewModelDataColorInfo != null) {
                viewModelDataColorInfoColorHexCode = viewModelDataColorInfo.getColorHexCode();
                viewModelDataColorInfoText = viewModelDataColorInfo.getText();
            }

            viewModelDataCertificationModelVisibility = viewModelDataCertificationModelNull ? View.GONE : View.VISIBLE;
            // Title and subtitle visibility each follow their own text; a badge model with a title
            // but a null subtitle shows titleView and hides subtitleView.
            boolean viewModelDataBadgeModelTitleNotNull = viewModelDataBadgeModelTitle != null;
            boolean viewModelDataBadgeModelSubtitleNotNull = viewModelDataBadgeModelSubtitle != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataBadgeModelTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDataBadgeModelSubtitleNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // With no badge model at all, both texts stay null and both views are GONE.
            viewModelDataBadgeModelTitleVisibility = viewModelDataBadgeModelTitleNotNull ? View.VISIBLE : View.GONE;
            viewModelDataBadgeModelSubtitleVisibility = viewModelDataBadgeModelSubtitleNotNull ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // priceView, infoView, badgeView and captionView receive text only; their visibility
            // is never changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDataBadgeModelTitle);
            this.titleView.setVisibility(viewModelDataBadgeModelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDataBadgeModelSubtitle);
            this.subtitleView.setVisibility(viewModelDataBadgeModelSubtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelDataBadgeModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelDataCertificationModelCategory);
            this.detailView.setVisibility(viewModelDataCertificationModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, viewModelDataInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, viewModelDataBadgeText);
            // captionView takes both its text and its colour from the same ColorInfo, and both
            // values are null when ColorInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, viewModelDataColorInfoText);
            // The colour is passed as the raw hex-code string; setTextColorCategory is left to
            // interpret it.
            app.ui.common.view.ViewExtensionsKt.setTextColorCategory(this.captionView, viewModelDataColorInfoColorHexCode);
        }
    }

}
