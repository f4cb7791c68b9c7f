/*
 * Builds the my-account page binding from its inflated root: mapBindings walks the view tree into
 * an 11-slot array, placing views by id through sViewsWithIds, and the constructor passes slots 1
 * to 10 to the parent's fields in that order. A long of dirty bits, read and written under
 * synchronized(this), tracks pending work; setAdapter and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment.AccountItemsClickHandler;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding ObservableBinding for res/layout/fragment_my_account_page.xml: slot 0 is the root (tagged layout/fragment_my_account_page_0), the other views are
 * found by id. The layout holds no binding expressions, so the variables are only kept.
 */
public class ObservableBindingImpl extends ObservableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are bound.
        sIncludes = null;
        // Each id's slot must match its cast in the constructor, e.g. R.id.errorView sits in slot
        // 8 and is cast to APIErrorViewComponent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.trackerLabel, 3);
        sViewsWithIds.put(R.id.myAccountSwipe, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.myAccountProgress, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.composeView, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new adapter, 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ObservableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ObservableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3], (SwipeRefreshLayout) bindings[4], (NestedScrollView) bindings[5], (LinearLayout) bindings[6], (DotLoadingIndicatorView) bindings[7], (APIErrorViewComponent) bindings[8], (FrameLayout) bindings[9], (ComposeView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced, yet hasPendingBindings
            // still sees a non-zero value.
            mDirtyFlags = 0x2L;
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
        // No BR ids: the variables are set through their setters.
        return false;
    }

    @Override
    public void setAdapter(@Nullable AccountItemsClickHandler adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a setAdapter racing with this either lands
            // before the clear or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
