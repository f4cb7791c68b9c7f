/*
 * Shows a payment page in a WebView inside a full-screen fragment, then passes the outcome to an
 * activity-scoped view model and pops itself off the navigation stack. onCreate copies the start
 * URL and a finish segment from the navigation arguments. onViewCreated starts loading, shows a
 * progress view, sets up the toolbar and installs the WebView client. That client checks each
 * navigated URL: some substrings end the flow and others load in the same WebView. showContent,
 * showLoadingView and showErrorView each show one of the four views (web, progress, empty, error)
 * and hide the other three.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import au.com.sollatra.R
import app.annotations.UrlNavigationMarker
import app.databinding.PaymentWebViewBinding
import app.extensions.emptyString
import app.extensions.hide
import app.extensions.setupToolbarWithTitle
import app.extensions.show
import app.getDarkModeSettings

import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel

import com.sollatra.torq_android_shared.utils.applyDarkMode
import com.sollatra.torq_android_shared.utils.isTruthy
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaymentWebViewFragment : Hilt_PaymentWebViewFragment() {

    /**
     * Scoped to the activity rather than this fragment, so it outlives the popBackStack call that
     * follows each updateValue.
     */
    private val viewModel: SellerCreateAdPaymentViewModel by activityViewModels()
    private val args: PaymentWebViewFragmentArgs by navArgs()
    private var url: String? = null
    /**
     * Holds the finish URL segment argument; a matching order URL reports this stored value, not
     * anything parsed from the URL itself.
     */
    private var orderId: String? = null

    private lateinit var binding: PaymentWebViewBinding

    private fun setupWebView() {
        // With no dark mode settings, the safe call passes null to isTruthy.
        binding.webView.applyDarkMode(getDarkModeSettings(requireContext())?.isDarkModeEnabled.isTruthy())

        binding.webView.webViewClient = object : WebViewClient() {
            // The progress view set in onViewCreated stays up until a page finishes; no other
            // callback here switches to content.
            override fun onPageFinished(view: WebView?, url: String?) {
                showContent()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            @UrlNavigationMarker
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Branches are tested in order, so a URL such as ".../paymentFailed?orderid=7"
                // matches the failure branch and reports "paymentFailed".
                when {
                    url.contains("intent://") -> {
                        Toast.makeText(this@PaymentWebViewFragment.context, getString(R.string.unable_to_open_the_link_thru_web), Toast.LENGTH_LONG).show()
                        findNavController().popBackStack()
                    }
                    url.contains("paymentFailed") -> {
                        // When the fragment is not added, control leaves the when and returns
                        // false, so the WebView loads the URL itself.
                        if (isAdded) {
                            findNavController().popBackStack()
                            this@PaymentWebViewFragment.viewModel.updateValue("paymentFailed")
                            return true
                        }
                    }
                    // contains is case-sensitive, so "OrderID=5" matches neither "orderid" nor
                    // "orden" and falls through to the next branch.
                    url.contains("orderid") || url.contains("orden") -> {
                        viewModel.updateValue(orderId)
                        findNavController().popBackStack()
                        return true
                    }
                    // Any other URL is loaded into this same view and consumed with true, keeping
                    // navigation inside the fragment.
                    view != null -> {
                        view.loadUrl(url)
                        return true
                    }
                }
                // Reached after the intent branch, a failure URL while the fragment is not added,
                // or when view is null.
                return false
            }
        }
        binding.webView.webChromeClient = PaymentWebChromeClient()
        configureWebSettings()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setupToolbarWithTitle(requireActivity(), String.emptyString())
        toolbar.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        // Enables JavaScript, DOM storage and script-opened windows; wide viewport with overview
        // mode scales pages to the screen width.
        with(binding.webView) {
            val webSettings = settings
            webSettings.supportZoom()
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            settings.domStorageEnabled = true
        }
        // Third-party cookies are accepted for this WebView only, via the global CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    fun showContent() {
        binding.webViewProgress.hide()
        binding.webView.show()
        binding.webViewEmptyView.hide()
        binding.webViewErrorView.hide()
    }

    override fun isFullScreen(): Boolean = true
    override fun layoutId(): Int = R.layout.fragment_payment_web_view
    override fun tagName(): String = "PaymentWebViewFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments leave the fields null; with a null url, onViewCreated loads nothing.
        args.url?.let { url = it }
        args.finishUrlSegment?.let { orderId = it }
    }

    /**
     * The message is not shown; only the view visibility changes.
     */
    override fun showErrorView(message: String?) {
        binding.webView.hide()
        binding.webViewProgress.hide()
        binding.webViewEmptyView.hide()
        binding.webViewErrorView.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, so every method that touches it must run after onCreateView.
        binding = PaymentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested before the progress view, toolbar and client set up on the
        // following lines.
        url?.let { url -> binding.webView.loadUrl(url) }
        showLoadingView()
        setupToolbar()
        setupWebView()
        configureWebSettings()
    }

    fun showLoadingView() {
        binding.webView.hide()
        binding.webViewProgress.show()
        binding.webViewEmptyView.hide()
        binding.webViewErrorView.hide()
    }

    companion object
}
