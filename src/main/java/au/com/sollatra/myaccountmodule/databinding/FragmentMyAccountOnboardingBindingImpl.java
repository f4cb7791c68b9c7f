/*
 * Implements the onboarding binding with a bit set of dirty flags. Each setter or observable
 * change sets its bit and asks for a rebind; executeBindings() takes and clears the set under the
 * lock, then updates only the views whose bit, or the full-refresh bit 0x10, is set. Bits 0x1, 0x2
 * and 0x4 belong to the three observables in local field slots 0 to 2, and 0x8 marks viewData,
 * which is not observed. Null values fall back to hidden views, a scale of 1 and no text.
 */
package au.com.sollatra.myaccountmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding FragmentMyAccountOnboardingBinding for res/layout/fragment_my_account_onboarding.xml:
 * slot 0 is the root (tagged layout/fragment_my_account_onboarding_0), the other views are found by
 * id. The page's texts come from viewData, the loader shows while isLoading, the error view while
 * isError, and the image is scaled by scaleFactor; a change of an observable rebinds.
 */
public class FragmentMyAccountOnboardingBindingImpl extends FragmentMyAccountOnboardingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings() fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.contentTitle, 4);
        sViewsWithIds.put(R.id.subTitle, 5);
        sViewsWithIds.put(R.id.containerLayout, 6);
        sViewsWithIds.put(R.id.onBoardingProgress, 7);
        sViewsWithIds.put(R.id.errorView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll() then narrows it to 0x10. Reads
     * and writes happen inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAccountOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMyAccountOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable variable, matching updateRegistration indices 0
        // to 2.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (DotLoadingIndicatorView) bindings[7], (APIErrorViewComponent) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x10 alone makes every check in executeBindings() pass,
            // since each mask includes it.
            mDirtyFlags = 0x10L;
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
    public void setIsLoading(@Nullable ObservableBoolean isLoading) {
        // Stops listening to the previous observable in slot 0 and listens to the new one, so
        // later set() calls on it reach onFieldChange.
        updateRegistration(0, isLoading);
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsError(@Nullable ObservableBoolean isError) {
        updateRegistration(1, isError);
        this.mIsError = isError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setScaleFactor(@Nullable ObservableFloat scaleFactor) {
        updateRegistration(2, scaleFactor);
        this.mScaleFactor = scaleFactor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewData(@Nullable OnBoardingViewData viewData) {
        // No updateRegistration: viewData is a plain object, so only this setter marks bit 0x8.
        this.mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0..2 are isLoading, isError and scaleFactor: any change of theirs rebinds.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The slot number equals the bit index: slot 1 (isError) sets 1L << 1 = 0x2.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy, then clear under the lock, so a change arriving during the view updates sets a
            // new bit instead of being wiped by the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is isLoading's bit or the full-refresh bit; once the first full binding has run, a
        // lone setIsError leaves dirtyFlags at 0x2, which matches only the 0x12 mask.
        if ((dirtyFlags & 0x11L) != 0) {
            this.onBoardingProgress.setVisibility(mIsLoading != null && mIsLoading.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorView.setVisibility(mIsError != null && mIsError.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // An unset scale factor leaves the image at its normal size.
            float scale = mScaleFactor != null ? mScaleFactor.get() : 1f;
            this.imageView.setScaleX(scale);
            this.imageView.setScaleY(scale);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null viewData clears both texts rather than leaving the old ones.
            this.contentTitle.setText(mViewData != null ? mViewData.getContentTitle() : null);
            this.subTitle.setText(mViewData != null ? mViewData.getSubTitle() : null);
        }
    }
}
