/*
 * Gives the manage ads fragment its error view, content layout and swipe refresh layout, each
 * looked up once by id in the constructor. It also stores the view model it is handed. No layout
 * expression is bound, so the rebind methods do nothing and nothing is ever pending.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.R;
import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.sellmodule.ui.adlistings.AdListingsViewModel;

/**
 * Data binding of res/layout/fragment_sell_manage_ads.xml, the legacy sell manage ads screen: variable vm (the
 * screen's AdListingsViewModel; the screen renders its state itself), the error view, the content and the list's
 * swipe refresh layout.
 */
public class FragmentSellManageAdsBinding extends ViewDataBinding {

    @Nullable
    public final ErrorView errorView;

    @Nullable
    public final LinearLayout contentLayout;

    @Nullable
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    private AdListingsViewModel mVm;

    public FragmentSellManageAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, hence the nullable
        // fields.
        errorView = root.findViewById(R.id.sellerManageAdsErrorView);
        contentLayout = root.findViewById(R.id.sellerManageAdsContentLayout);
        swipeRefreshLayout = root.findViewById(R.id.sellerManageAdSwipeRefreshLayout);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
    }

    @Nullable
    public AdListingsViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable AdListingsViewModel vm) {
        mVm = vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
