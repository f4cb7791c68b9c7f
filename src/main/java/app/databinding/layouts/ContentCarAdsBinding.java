/*
 * Binds a content-car ad layout to a ContentCarViewModel and forwards taps on its clickable layout
 * to that view model. The constructor maps seven views out of the inflated tree and hands the five
 * ID-keyed ones to the base class. It keeps the root and clickable layouts itself and builds one
 * click callback carrying this binding and source id 1. A long of dirty bits, guarded by
 * synchronizing on the binding, records pending work. executeBindings takes and clears those bits,
 * and only the invalidateAll bit leads to attaching the click listener.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BindingConstants;
import app.databinding2.ViewIds;
import app.retail.common.sections.generated.callback.ResultItemClickListener;
import app.retail.common.sections.sectionview.contentcar.ContentCarViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;

public class ContentCarAdsBinding extends ContentCarAdsBindingBase
        implements ResultItemClickListener.ContentCarAdsListener {

    //region Properties
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0 and 1 hold the root and
     * clickable layouts, which have no entry here and are read by the constructor directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.contentCarRecycler, 2);
        sViewsWithIds.put(ViewIds.logoContentCarImageView, 3);
        sViewsWithIds.put(ViewIds.titleTextView, 4);
        sViewsWithIds.put(ViewIds.subtitleTextView, 5);
        sViewsWithIds.put(ViewIds.bodyTextView, 6);
    }

    private final RelativeLayout rootLayout;
    private final RelativeLayout clickableLayout;
    /**
     * All 64 bits set, so pending bindings are reported from the start; the constructor's
     * invalidateAll then replaces the value with 0x2, and setViewModel adds 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickCallback;
    //endregion

    public ContentCarAdsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ContentCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change; executeBindings tests only 0x2, so this bit alone
            // does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.contentCarViewModel);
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
            // Assignment rather than OR drops any pending 0x1, leaving only the bit
            // executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Returns true only for the view model variable id; any other id leaves the binding
        // unchanged and reports false.
        if (BindingConstants.contentCarViewModel == localFieldId) {
            this.setViewModel((ContentCarViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ContentCarViewModel viewmodel = viewModel;


        // The field was read once into a local, so a concurrent setViewModel(null) cannot clear it
        // between this check and the call; sourceId is never consulted, so every source reaches
        // the same view model call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so bits set while this pass runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // clickCallback is final and built once, so each rebind reassigns the same listener
            // instance.
            this.clickableLayout.setOnClickListener(this.clickCallback);
        }
    }

    private ContentCarAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: body text 6, recycler 2,
        // logo 3, subtitle 5, title 4, matching the ID table above.
        super(bindingComponent, root, 0, (TextView) bindings[6],
                (RecyclerViewPager) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the view's tag now that the view has been mapped into a field.
        this.rootLayout.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        this.clickCallback = new ResultItemClickListener(this, 1);
        // Queues the first pass with bit 0x2, which is what attaches the click listener.
        invalidateAll();
    }
}
