/*
 * Data binding for the stock details screen that drives two view visibilities from observable
 * booleans. setTabListData and setDetailTabData register their booleans as observed fields 1 and
 * 2, set the matching dirty bit and request a rebind, and later whole-object changes to those
 * booleans reach onFieldChange, which sets the same bits. executeBindings takes and clears the
 * dirty word under the lock. It then shows or hides loaderView from tabListData and errorView from
 * detailTabData, and on a full rebind it also paints errorView's background. The constructor
 * resolves the other view slots and hands them to StockDetailBaseBinding.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.buying.BindingVariables;
import app.buying.ColorRes;
import app.buying.ViewIds;
import app.client.core.listing.presentation.viewdata.tabbedlist.BackgroundListener;

public class StockDetailsBinding extends StockDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot for each view resolved by id. Slots 0 to 2 are not listed; they belong to the
     * three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentToolbar, 3);
        sViewsWithIds.put(ViewIds.detailsMainToolbar, 4);
        sViewsWithIds.put(ViewIds.toolbarTitleEnquiryName, 5);
        sViewsWithIds.put(ViewIds.stockDetailContainerRecyclerView, 6);
        sViewsWithIds.put(ViewIds.separateContainerView, 7);
        sViewsWithIds.put(ViewIds.containerTabbedListHeader, 8);
        sViewsWithIds.put(ViewIds.tabbedListTabsHeader, 9);
        sViewsWithIds.put(ViewIds.tabbedListView, 10);
        sViewsWithIds.put(ViewIds.detailEnquiryButtonsContainer, 11);
        sViewsWithIds.put(ViewIds.detailEmptyView, 12);
    }

    // Dirty bits: 0x1, 0x2 and 0x4 mark observed fields 0 to 2, 0x10 a full rebind
    private long mDirtyFlags = -1;
    public StockDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StockDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0], (RelativeLayout) bindings[8], (EmptyView) bindings[12]
            , (LinearLayout) bindings[11], (APIErrorViewComponent) bindings[1], (Toolbar) bindings[4]
            , (AppBarLayout) bindings[3], (DotLoadingIndicatorView) bindings[2], (View) bindings[7]
            , (RecyclerView) bindings[6], (TabLayout) bindings[9], (View) bindings[10]
            , (TextView) bindings[5]);
        // These are the views in slots 0 to 2. Their tags are cleared before setRootTag stores
        // this binding on root.
        this.containerLayout.setTag(null);
        this.errorView.setTag(null);
        this.loaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, which executeBindings treats as rebind
                // everything, because both masks 0x12 and 0x14 include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1 and 2 are the ones registered by setTabListData and setDetailTabData.
        // An id without a case reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnquiryState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSellerState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsState(ObservableBoolean DetailsState, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnquiryState(ObservableBoolean EnquiryState, int fieldId) {
        // Field 1 is tabListData, and bit 0x2 reruns the loaderView visibility branch.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerState(ObservableBoolean SellerState, int fieldId) {
        // Field 2 is detailTabData, so a whole-object change to that boolean sets the same 0x4 bit
        // as setDetailTabData and refreshes errorView's visibility.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four known variable ids. Each cast throws ClassCastException
        // if the value has another type.
        boolean variableSet = false;
        if (BindingVariables.headerData == variableId) {
            setHeaderData((ObservableBoolean) variable);
            variableSet = true;
        }
        else if (BindingVariables.tabListData == variableId) {
            setTabListData((ObservableBoolean) variable);
            variableSet = true;
        }
        else if (BindingVariables.backgroundListener == variableId) {
            onEvent((BackgroundListener) variable);
            variableSet = true;
        }
        else if (BindingVariables.detailTabData == variableId) {
            setDetailTabData((ObservableBoolean) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable ObservableBoolean HeaderData) {
        this.headerData = HeaderData;
    }
    @Override
    public void setDetailTabData(@Nullable ObservableBoolean DetailTabData) {
        // Registers this binding as a listener on the new boolean under local field 2, replacing
        // any earlier registration; passing null just drops the old one.
        updateRegistration(2, DetailTabData);
        this.detailTabData = DetailTabData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on the binding itself, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BindingVariables.detailTabData);
        super.requestRebind();
    }
    @Override
    public void setTabListData(@Nullable ObservableBoolean TabListData) {
        // Same pattern as setDetailTabData, using local field 1 and bit 0x2.
        updateRegistration(1, TabListData);
        this.tabListData = TabListData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.tabListData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and cleared under the lock. A change that arrives while views
        // are being updated sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean tabListData = this.tabListData;
        int tabListDataIsLoadedViewVISIBLEViewGONE = 0;
        boolean tabListDataIsLoaded = false;
        ObservableBoolean detailTabData = this.detailTabData;
        int detailTabDataIsLoadedViewVISIBLEViewGONE = 0;
        boolean detailTabDataIsLoaded = false;

        // 0x12 is 0x10 or 0x2, meaning a full rebind or a tab list change. For example, right
        // after construction the flags are 0x10; with no tabListData set, the value read stays
        // false, so loaderView is set to GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null observable is read as false.
            if (tabListData != null) {
                // read tabListData.get()
                tabListDataIsLoaded = tabListData.get();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(tabListDataIsLoaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read tabListData.get() ? View.VISIBLE : View.GONE
                tabListDataIsLoadedViewVISIBLEViewGONE = ((tabListDataIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x14 is 0x10 or 0x4, meaning a full rebind or a detail tab change. True gives VISIBLE;
        // false or null gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (detailTabData != null) {
                // read detailTabData.get()
                detailTabDataIsLoaded = detailTabData.get();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(detailTabDataIsLoaded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read detailTabData.get() ? View.VISIBLE : View.GONE
                detailTabDataIsLoadedViewVISIBLEViewGONE = ((detailTabDataIsLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // errorView's visibility follows detailTabData, not tabListData.
            this.errorView.setVisibility(detailTabDataIsLoadedViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit sets the background, so it is applied after construction or
        // invalidateAll and not on every change to a boolean.
        if ((dirtyFlags & 0x10L) != 0) {

            // The color resource is resolved through errorView and wrapped as a drawable before it
            // is set.
            this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorRes.lighter_medium_gray)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // loaderView's visibility follows tabListData.
            this.loaderView.setVisibility(tabListDataIsLoadedViewVISIBLEViewGONE);
        }
    }
    /**
     * Called by setVariable for backgroundListener; the body does nothing with the listener.
     */
    public void onEvent(@NonNull BackgroundListener ltv) {
    }
}
