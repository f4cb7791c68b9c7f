/*
 * Holds the toolbar and web view found by id, plus the view model the dialog hands over. No view
 * is bound to the view model, so setting or replacing it changes nothing on screen, and every
 * binding hook is a no-op.
 */
package au.com.sollatra.membershipmodule.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.membershipmodule.R;
import au.com.sollatra.membershipmodule.ui.productWebview.ProductWebViewViewModel;

/**
 * Data binding of res/layout/membership_fragment_product_webview.xml (the product web view dialog): its toolbar and
 * web view, and the viewModel variable the dialog sets.
 */
public class ProductWebviewBinding extends ViewDataBinding {

    @NonNull public final Toolbar toolbar;
    @NonNull public final WebView webView;
    @Nullable private ProductWebViewViewModel viewModel;

    public ProductWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed slots, the view model is stored but not observed.
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.webView);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public ProductWebViewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * This only stores the view model and requests no bind, since executeBindings reads nothing
     * from it. A null value is accepted and returned as-is by getViewModel.
     */
    public void setViewModel(@Nullable ProductWebViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * This is empty, so the constructor's call schedules no bind.
     */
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
