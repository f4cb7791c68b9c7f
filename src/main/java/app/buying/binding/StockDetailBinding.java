/*
 * Binds the stock detail layout so that two ObservableBoolean variables drive view visibility:
 * tabListData shows or hides the loader, and detailTabData shows or hides the error view. Setters
 * register the observable, set a bit in headerDirtyFlags and request a rebind, and onFieldChange
 * sets the same bits when a registered observable reports a change. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits are set. invalidateAll
 * sets a separate bit that forces every update, including the error view's background.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.buying.BindingVariables;
import app.buying.ColorRes;
import app.buying.ViewIds;
import app.client.core.listing.presentation.viewdata.tabbedlist.BackgroundListener;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class StockDetailBinding extends StockDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 10 of the 11-element bindings array that mapBindings fills;
     * slots 0 to 2 come from the views' binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentToolbar, 3);
        sViewsWithIds.put(ViewIds.detailsMainToolbar, 4);
        sViewsWithIds.put(ViewIds.stockDetailContainerRecyclerView, 5);
        sViewsWithIds.put(ViewIds.containerTabbedListHeader, 6);
        sViewsWithIds.put(ViewIds.tabbedListTabsHeader, 7);
        sViewsWithIds.put(ViewIds.tabbedListView, 8);
        sViewsWithIds.put(ViewIds.detailEnquiryButtonsContainer, 9);
        sViewsWithIds.put(ViewIds.detailEmptyView, 10);
    }

    /**
     * Bits: 0x1 headerData, 0x2 tabListData, 0x4 detailTabData, 0x10 full invalidation. The
     * starting -1 is replaced by 0x10 when the constructor calls invalidateAll. Setters, change
     * callbacks and executeBindings all touch this field, so each access is synchronized on this.
     */
    private long headerDirtyFlags = -1L;

    public StockDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StockDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 headerData, 1 tabListData, 2 detailTabData)
        // used by updateRegistration and onFieldChange. detailsDivider and headerTitleText receive
        // null, so those fields are null in this binding.
        super(bindingComponent, root, 3,
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[6],
                (EmptyView) bindings[10],
                (LinearLayout) bindings[9],
                (APIErrorViewComponent) bindings[1],
                (Toolbar) bindings[4],
                (AppBarLayout) bindings[3],
                (DotLoadingIndicatorView) bindings[2],
                null,
                (RecyclerView) bindings[5],
                (TabLayout) bindings[7],
                (View) bindings[8],
                null);

        // Clears the binding tags that mapBindings used to find these three views.
        containerLayout.setTag(null);
        errorView.setTag(null);
        loaderView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (headerDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            headerDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. The return value tells ViewDataBinding
     * whether a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderData((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTabListData((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDetailTabData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderData(ObservableBoolean HeaderData, int fieldId) {
        // Only a whole-object change (BindingVariables.ALL) marks this dirty. A change to a single property
        // returns false.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                headerDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTabListData(ObservableBoolean TabListData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                headerDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDetailTabData(ObservableBoolean DetailTabData, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                headerDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for IDs this layout does not handle, so callers can tell the variable was
     * ignored; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (BindingVariables.headerData == variableId) {
            setHeaderData((ObservableBoolean) variable);
        } else if (BindingVariables.tabListData == variableId) {
            setTabListData((ObservableBoolean) variable);
        } else if (BindingVariables.backgroundListener == variableId) {
            setBackgroundListener((BackgroundListener) variable);
        } else if (BindingVariables.detailTabData == variableId) {
            setDetailTabData((ObservableBoolean) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setHeaderData(@Nullable ObservableBoolean HeaderData) {
        this.headerData = HeaderData;
    }

    @Override
    public void setTabListData(@Nullable ObservableBoolean TabListData) {
        // Moves the observer from any observable previously registered in slot 1 to the new one,
        // so later changes to it arrive through onFieldChange.
        updateRegistration(1, TabListData);
        this.tabListData = TabListData;
        synchronized (this) {
            // Bit 0x2 alone refreshes only the loader: it matches mask 0x12 in executeBindings but
            // not 0x14 or 0x10.
            headerDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.tabListData);
        super.requestRebind();
    }

    @Override
    public void setDetailTabData(@Nullable ObservableBoolean DetailTabData) {
        updateRegistration(2, DetailTabData);
        this.detailTabData = DetailTabData;
        synchronized (this) {
            headerDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.detailTabData);
        super.requestRebind();
    }

    public void setBackgroundListener(@Nullable BackgroundListener BackgroundListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a change arriving during the bind
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = headerDirtyFlags;
            headerDirtyFlags = 0;
        }
        // field tabListData
        ObservableBoolean tabListData = this.tabListData;
        // field detailTabData
        ObservableBoolean detailTabData = this.detailTabData;
        boolean tabListDataF = false;
        int headerDataVisibleGone = 0;
        boolean errorViewVisibility = false;
        int headerDataVisibleGone0 = 0;

        // 0x12 is 0x10 or 0x2, so this runs after invalidateAll or a tabListData change. Example:
        // after only setTabListData the flags are 0x2. 0x2 & 0x12 = 0x2 enters here, 0x2 & 0x14 =
        // 0 skips the error view, and 0x2 & 0x10 = 0 skips the background.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null tabListData leaves tabListDataF false, so the loader becomes GONE.
            if (tabListData != null) {
                // read tabListData.get()
                tabListDataF = tabListData.get();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (tabListDataF) {
                    dirtyFlags |= 0x40;
                }
                else {
                    dirtyFlags |= 0x20;
                }
            }

            // read (tabListData.get())?(View.VISIBLE):(View.GONE)
            headerDataVisibleGone = (tabListDataF) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x14 is 0x10 or 0x4, so this runs after invalidateAll or a detailTabData change; a null
        // detailTabData hides the error view.
        if ((dirtyFlags & 0x14L) != 0) {

            if (detailTabData != null) {
                // read detailTabData.get()
                errorViewVisibility = detailTabData.get();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (errorViewVisibility) {
                    dirtyFlags |= 0x100;
                }
                else {
                    dirtyFlags |= 0x80;
                }
            }

            // read (detailTabData.get())?(View.VISIBLE):(View.GONE)
            headerDataVisibleGone0 = (errorViewVisibility) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorView.setVisibility(headerDataVisibleGone0);
        }
        // Only a full invalidation reapplies the background, since no variable affects it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.errorView.setBackground(ViewDataBinding.getDrawableFromResource(this.errorView, ColorRes.lighter_medium_gray));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.loaderView.setVisibility(headerDataVisibleGone);
        }
    }
}
