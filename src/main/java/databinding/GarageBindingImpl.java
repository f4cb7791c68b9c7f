/*
 * Concrete garage binding: its constructor collects the nine layout views into slots, hands slots
 * 1 to 8 to GarageBinding and schedules a first bind. A long of dirty bits records what changed.
 * Each of the two setters stores its value, sets its bit and asks for a rebind, while
 * executeBindings only clears the bits, since no view reads either variable. No observable field
 * is registered, so later changes inside an ObservableBoolean never mark this binding dirty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding GarageBinding for res/layout/fragment_garage.xml: slot 0 is the root (tagged layout/fragment_garage_0), the other views are
 * found by id. The layout holds no binding expressions, so the variables are only kept.
 */
public class GarageBindingImpl extends GarageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so these run 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.garageSwipe, 3);
        sViewsWithIds.put(R.id.vehiclesList, 4);
        sViewsWithIds.put(R.id.vehiclesEmpty, 5);
        sViewsWithIds.put(R.id.vehiclesProgress, 6);
        sViewsWithIds.put(R.id.errorView, 7);
        sViewsWithIds.put(R.id.addButton, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is isLoading, 0x2 is isError and 0x4 means rebind everything; the start value of -1
     * has every bit set.
     */
    private long mDirtyFlags = -1L;

    public GarageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GarageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (GarageEmptyViewComponent) bindings[5], (DotLoadingIndicatorView) bindings[6], (APIErrorViewComponent) bindings[7], (Button) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag the root was inflated with, once mapBindings has used it to fill
        // slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending bits are replaced by the
            // rebind-everything bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returning false tells the caller that no variable id was accepted, so setting a variable by
     * id has no effect here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids: the variables are set through their setters.
        return false;
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsError(@Nullable ObservableBoolean isError) {
        this.mIsError = isError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing every bit makes hasPendingBindings false until a setter or invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
