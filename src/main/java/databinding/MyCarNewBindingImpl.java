/*
 * Implements the my-car binding: it maps the layout's nine view slots, records in a bitmask which
 * bound values changed, and pushes the vehicle's data into the views when executeBindings runs.
 * Each setter stores its value, sets its own bit and requests a rebind, while invalidateAll sets a
 * separate bit that forces a full pass. executeBindings takes and clears the mask under the lock.
 * It then updates the toolbar and the action button only when the vehicle bit or the full-pass bit
 * is set, so changing the loading or error flag never touches a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding MyCarNewBinding for res/layout/fragment_my_car_new.xml: slot 0 is the root (tagged layout/fragment_my_car_new_0), the other views are
 * found by id. The vehicle's title is the toolbar's title, and its save-change button is the action button (gone without one);
 * the loading and error flags are only kept.
 */
public class MyCarNewBindingImpl extends MyCarNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the tagged
        // root, so the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.itemsContainer, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.errorView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is isLoading, 0x2 is isError, 0x4 is vehicle and 0x8 is a full rebind. All bits
     * start set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MyCarNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MyCarNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (NestedScrollView) bindings[3], (FrameLayout) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (DotLoadingIndicatorView) bindings[7], (APIErrorViewComponent) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has served to locate slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Queues the first pass, which shows the state with no vehicle: an empty toolbar title and
        // a gone action button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of ORing it, because 0x8 alone already selects every update
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true after setIsLoading or setIsError, even though the next pass changes no
            // view for them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids: the variables are set through their setters.
        return false;
    }

    @Override
    public void setIsLoading(@Nullable ObservableBoolean isLoading) {
        // The observable is not registered for change callbacks (localFieldCount is 0), so later
        // set() calls on it do not mark this binding dirty.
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
    public void setVehicle(@Nullable GarageVehicleViewData vehicle) {
        this.mVehicle = vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever reports that a rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the title and the button both come from the same vehicle even if
        // setVehicle runs meanwhile.
        GarageVehicleViewData vehicle = mVehicle;
        // 0xC covers vehicle (0x4) and full pass (0x8). For example, after setIsLoading alone the
        // mask is 0x1, and 0x1 & 0xC is 0, so nothing updates; after setVehicle the mask is 0x4
        // and the block runs.
        if ((dirtyFlags & 0xCL) != 0) {
            MyAccountButtonViewData button = vehicle != null ? vehicle.getSaveChangeButton() : null;
            toolbar.setTitle(vehicle != null ? vehicle.getTitle() : null);
            actionButton.setText(button != null ? button.getTitle() : null);
            // A button whose title is null is still VISIBLE, only without text. Only a missing
            // button or a missing vehicle makes it GONE.
            actionButton.setVisibility(button != null ? View.VISIBLE : View.GONE);
        }
    }
}
