/*
 * Shows a full-screen dialog with a web view for the product named in the arguments. onViewCreated
 * binds the layout, gets the view model and posts a title string chosen from productName into its
 * web URL data. It then sets up the toolbar, web view and URL observer, and asks the view model to
 * load the page only when its result data is still empty. URLs arriving through orCreateResultData
 * are loaded into the web view. The web view callbacks toggle the progressVisible, contentVisible
 * and loading flags that the bound layout reads.
 */
package au.com.sollatra.membershipmodule.ui.productWebview

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.extensions.attachToolbar
import au.com.sollatra.basemodule.extensions.show
import au.com.sollatra.basemodule.extensions.styleToolbar
import au.com.sollatra.membershipmodule.R
import au.com.sollatra.membershipmodule.databinding.ProductWebviewBinding as MembershipFragmentProductWebviewBinding

class ProductWebViewFragment : BaseDialogFragment() {

    private var viewModel: ProductWebViewViewModel? = null
    private var binding: MembershipFragmentProductWebviewBinding? = null

    private var productName:String? = null

    override fun layoutId(): Int = R.layout.membership_fragment_product_webview

    override fun onCreate(bundle: Bundle?){
        super.onCreate(bundle)

        // A missing key yields "", and productName is null only when there are no arguments at
        // all.
        productName = arguments?.getString("extra_product_name", "")
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width and height once it exists. When no dialog is
        // present, the fragment's layout is left unchanged.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MembershipFragmentProductWebviewBinding
        viewModel = ViewModelProviders.of(this).get(ProductWebViewViewModel::class.java)

        // For example, "PayProtect" picks the pay protect string, while any other name, including
        // "", gives "".
        val webUrl = when(productName){
            "InstantOffer" -> getString(R.string.membership_instant_offer_title)
            "PayProtect" -> getString(R.string.membership_pay_protect_title)
            else -> ""
        }

        // postValue sets the value asynchronously on the main thread, not immediately.
        viewModel?.getWebUrl()?.postValue(webUrl)


        // Gives the layout access to the view model's observable flags.
        binding?.setViewModel(viewModel)

        setupToolbar()

        setupWebView()

        observeUrl()

        // This runs last, after the web view and observer exist, so a URL produced by the load is
        // rendered.
        requestInitialUrl()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun screenName(): String = "ProductWebViewFragment"

    private fun setupToolbar(){
        val closeIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_close, null)
        val color = ResourcesCompat.getColor(resources, R.color.primaryColor, null)
        closeIcon?.setTint(color)

        binding?.toolbar?.let { toolbar ->
            toolbar.show()
            attachToolbar(toolbar, activity!!)
            styleToolbar(toolbar, activity!!)
            toolbar.navigationIcon = closeIcon
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    private fun requestInitialUrl(){
        // A value already present, for example in a retained view model, skips the reload. Only
        // null triggers loadWebPage with the product and environment name.
        val url = viewModel?.orCreateResultData?.value
        if(url == null) {
            viewModel?.loadWebPage(productName, AppConfig.environment.name)
        }
    }
    private fun setupWebView(){
        binding?.webView?.apply {
            webViewClient = object: WebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel?.contentVisible?.set(true)
                }

                // As soon as a page starts, the progress flag is cleared and content is shown.
                // onProgressChanged may set progress visible again.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    viewModel?.progressVisible?.set(false)
                    viewModel?.contentVisible?.set(true)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)

                    // This sets the same loading flag that observeUrl sets for an empty URL.
                    viewModel?.loading?.set(true)
                }
            }

            webChromeClient = object: WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // For example, 42 keeps progress visible, and 100 hides it.
                    viewModel?.progressVisible?.set(newProgress < 100)
                }
            }

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }

        // Applies only to this web view instance, letting loaded pages keep cookies from other
        // sites.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding?.webView, true)
    }

    private fun observeUrl(){
        viewModel?.orCreateResultData?.observe(viewLifecycleOwner, object:
            androidx.lifecycle.Observer<String> {
            override fun onChanged(url: String) {
                // An empty URL is not loaded, and the loading flag is set instead.
                if(TextUtils.isEmpty(url)){
                    viewModel?.loading?.set(true)
                }else {
                    binding?.webView?.loadUrl(url.orEmpty())
                }
            }
        })
    }
}
