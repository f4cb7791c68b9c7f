/*
 * Abstract binding base: the constructor hands the binding component, root and local field count
 * to ViewDataBinding and stores the action button, toolbar and web view in public final fields.
 * The protected view-model field is left for subclasses, which implement setViewModel.
 */
package app.membership.profile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.membershipmodule.ui.productWebview.ProductWebViewViewModel;

public abstract class MyProfileBinding extends ViewDataBinding {
    protected ProductWebViewViewModel includedBinding;
    public final Button actionButton;
    public final Toolbar toolbar;
    public final WebView webView;

    protected MyProfileBinding(Object bindingComponent, View root, int localFieldCount, Button button, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = button;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(ProductWebViewViewModel viewModel);
}
