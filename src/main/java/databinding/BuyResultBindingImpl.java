/*
 * Implements the results binding, which has one bound value: the bottom padding of the results
 * list, taken from an observable int. Setting the variable, or changing the int it holds, sets a
 * dirty bit and requests a rebind. executeBindings later reads the bits under the lock, clears
 * them and writes the padding. The constructor calls invalidateAll, which forces a first pass, so
 * the padding is applied even before any variable is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import truskin.TruskinFooterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;

/**
 * The binding of fragment_buy_result.xml: footerPadding, an ObservableInt, is the results list's bottom padding.
 */
public class BuyResultBindingImpl extends BuyResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the private constructor
     * then casts the views out slot by slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.editorialTitle, 4);
        sViewsWithIds.put(R.id.toolbarDivider, 5);
        sViewsWithIds.put(R.id.carListingContainer, 6);
        sViewsWithIds.put(R.id.carListingSwipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.carListingEmptyView, 9);
        sViewsWithIds.put(R.id.carListingErrorView, 10);
        sViewsWithIds.put(R.id.carListingProgressBar, 11);
        sViewsWithIds.put(R.id.actionButton, 12);
        sViewsWithIds.put(R.id.linearTruskinFooterLayout, 13);
        sViewsWithIds.put(R.id.truskinFooterAds, 14);
    }

    /**
     * Bit 1 means footerPadding changed and bit 2 means everything is invalid. Starting at -1,
     * with all bits set, makes hasPendingBindings true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BuyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BuyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[5], (FrameLayout) bindings[6],
                (SwipeRefreshLayout) bindings[7], (RecyclerView) bindings[8], (CarsEmptyView) bindings[9],
                (APIErrorViewComponent) bindings[10], (DotLoadingIndicatorView) bindings[11],
                (ImageView) bindings[12], (LinearLayout) bindings[13], (TruskinFooterView) bindings[14]);
        // The list is the one bound view: the binding finds it by its tag, then clears the tag.
        this.carListingRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so a pending footerPadding bit is dropped. Bit 2
            // still makes executeBindings rewrite the padding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set through this generic path, so callers must call setFooterPadding
        // directly.
        return false;
    }

    @Override
    public void setFooterPadding(@Nullable ObservableInt footerPadding) {
        // Local field 0 is the only observed slot, since the constructor passes a count of 1.
        // Registering moves the listener to the new int, so its later set() calls reach
        // onFieldChange.
        updateRegistration(0, footerPadding);
        this.mFooterPadding = footerPadding;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that the change matters and a rebind follows; changes
        // in any other slot are ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // padding is being written sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Mask 3 catches either bit. With the int at 48, the list keeps its left, top and
            // right padding and gets 48 at the bottom; a null variable gives 0.
            int footerPadding = mFooterPadding != null ? mFooterPadding.get() : 0;
            carListingRecycler.setPadding(carListingRecycler.getPaddingLeft(), carListingRecycler.getPaddingTop(),
                    carListingRecycler.getPaddingRight(), footerPadding);
        }
    }
}
