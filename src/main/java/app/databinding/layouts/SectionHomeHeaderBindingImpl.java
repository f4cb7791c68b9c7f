/*
 * Binds a home header layout to a HomeHeroViewModel. The constructor maps eleven tagged and id'd
 * views into the superclass fields. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then copies the model's title, subtitle and description into three text
 * views. Images and the button are only mapped here, not filled.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.BR;
import au.com.sollatra.R;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.homehero.HomeHeroAdsViewComponent;
import homehero.ads.HomeHeroViewModel;

/**
 * Data binding of res/layout/section_home_header.xml: the views tagged binding_1 to binding_6 and those found by id;
 * the view model's title, subtitle and description fill the texts (HomeHeroAdsView draws the images).
 */
public class SectionHomeHeaderBindingImpl extends SectionHomeHeaderBinding {

    /**
     * Slots 7 to 10 of the bindings array come from these ids; the remaining slots come from the
     * layout's tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_background, 7);
        sViewsWithIds.put(R.id.headerBrandLogo, 8);
        sViewsWithIds.put(R.id.containerSponsorView, 9);
        sViewsWithIds.put(R.id.customRenderingAdsHomeHeroContainer, 10);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public SectionHomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SectionHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (HomeHeroAdsViewComponent) bindings[10],
                (ImageView) bindings[7], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (Button) bindings[2],
                (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[1]);
        // Only views without an id have their tag cleared, which are the tag-mapped ones. Views
        // found by id keep any tag they carry.
        for (Object view : bindings) {
            if (view instanceof View && ((View) view).getId() == View.NO_ID) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeHeroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HomeHeroViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HomeHeroViewModel model = viewModel;
        // A null model leaves the three texts as they were rather than clearing them. A non-null
        // model overwrites all three, including with null values.
        if (model == null) return;
        titleText.setText(model.getTitleText());
        subtitleText.setText(model.getSubtitle());
        descriptionText.setText(model.getDescriptionText());
    }
}
