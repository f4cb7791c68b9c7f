/*
 * Shows a web page inside a fragment and adapts it. The URL from the arguments may be rewritten
 * (document viewer wrapping, http upgraded to https) and is loaded into a WebView whose client
 * loadPage rebuilds on each call; that client injects scripts that hide site headers.
 * onViewCreated runs setupWebView before the first loadPage, and that order is needed:
 * setupWebViewClient stores in urlClient the client that loadPage's client hands link decisions
 * to. Enquiry form values flow from PreferenceStore into the page and back through the HtmlViewer
 * JavaScript bridge, gated by the volatile enquiryPageShown flag. Links can end in a dialer, a
 * mail chooser, an external browser, an activity result or a load in the view, and downloads go to
 * DownloadManager.
 */
package au.com.sollatra.buyingmodule.ui

import au.com.sollatra.R
import buying.ColorRes
import buying.IdRes
import buying.LayoutIds
import buying.MenuRes
import resources.StringResources
import session.SessionProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import au.com.sollatra.basemodule.requireInstanceOrNull
import au.com.sollatra.basemodule.util.getDeviceType
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.basemodule.util.requestPermissions
import extensions.applyText
import app.extensions.applyTitleFont
import app.extensions.disableTemporarily
import extensions.empty
import extensions.hide
import app.extensions.setSwipeColors
import app.extensions.setupToolbarWithBackArrow
import extensions.show
import app.extensions.showToast
import app.extensions.styleButtonLabel
import colors.getThemeColor
import databinding.FragmentWebViewBinding
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import listener.CheckAgainListener
import app.prefs.PreferenceStore
import screens.ScreenContract
import java.math.BigInteger
import java.net.URISyntaxException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("DEPRECATION")
@Instrumented
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), ScreenContract, CheckAgainListener, View.OnClickListener {

    companion object {
        const val EXTRA_URL: String = "url"
        const val EXTRA_URL_SEGMENT: String = "finishUrlSegment"
        const val EXTRA_NEED_DOWNLOAD_PERMISSION: String = "needDownloadPermission"
        private const val EXTRA_IS_PDF: String = "isPdf"
        const val SHOW_TOOLBAR: String = "showToolbar"
        private const val DISABLE_SWIPE_REFRESH: String = "disableSwipeRefresh"
        private const val INDEX_AT_V = 4
        const val TAG = "WebViewFragment"
        /**
         * Delay in milliseconds before a /Document URL is loaded through the viewer; onDestroyView
         * cancels the pending load.
         */
        const val PDF_LOAD_DELAY_MS = 3000L

        /**
         * Packs the options into the arguments that onCreate reads back. prefillFields is not
         * stored itself; it only decides whether buildEnquiryUrl rewrites the URL first.
         */
        fun newInstance(
            url: String?,
            finishUrlSegment: String?,
            needDownloadPermission: Boolean = false,
            isPdf: Boolean = false,
            showToolbar: Boolean = true,
            disableSwipeRefresh: Boolean = false,
            prefillFields: Boolean = false,
            apiQuery: String? = null
        ) = WebViewFragment().apply {
            val finalUrl = if (prefillFields) {
                // A null url is treated as empty here, and apiQuery becomes the q parameter when
                // it is non-null.
                buildEnquiryUrl(url ?: "", apiQuery)
            } else {
                url
            }
            arguments = Bundle().apply {
                putString(EXTRA_URL, finalUrl)
                putString(EXTRA_URL_SEGMENT, finishUrlSegment)
                putBoolean(EXTRA_NEED_DOWNLOAD_PERMISSION, needDownloadPermission)
                putBoolean(EXTRA_IS_PDF, isPdf)
                putBoolean(SHOW_TOOLBAR, showToolbar)
                putBoolean(DISABLE_SWIPE_REFRESH, disableSwipeRefresh)
            }
        }

        /**
         * Builds the URL for the enquiry web form by appending the app version, device type,
         * member tracking id, external client id and its MD5 hash to [enquiryUrl].
         * If [queryString] is non-null it is also added as the `q` parameter.
         */
        private fun buildEnquiryUrl(enquiryUrl: String, queryString: String?): String {
            val builder = Uri.parse(enquiryUrl).buildUpon()
            // The session is looked up separately for each parameter; when requireInstanceOrNull
            // yields null, the related parameter value is null too.
            val externalClientId = requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.clientId
            builder.appendQueryParameter("appversion", requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.appVersion)
                .appendQueryParameter("devicetype", requireInstanceOrNull()?.let { getDeviceType(it) })
                .appendQueryParameter("membertrackingid", requireInstanceOrNull()?.let { SessionProvider.getSession(it) }?.deviceId)
                .appendQueryParameter("isGuestMember", String.empty())
                .appendQueryParameter("externalClientId", externalClientId)
                .appendQueryParameter("deviceId", md5Hash(externalClientId))
            if (queryString != null) {
                builder.appendQueryParameter("q", queryString)
            }
            return builder.toString()
        }

        /**
         * Returns an empty string for null input or when no MD5 provider is available.
         */
        private fun md5Hash(input: String?): String {
            if (input == null) {
                return String.empty()
            }
            // Calculate MD5 hash as 32 zero-padded hex digits
            return try {
                val md = MessageDigest.getInstance("MD5")
                val messageDigest = md.digest(input.toByteArray())
                // BigInteger(1, ...) reads the 16 digest bytes as a positive number; without the
                // width of 32, a digest that starts with a zero byte would print fewer than 32 hex
                // digits.
                String.format("%032x", BigInteger(1, messageDigest))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                String.empty()
            }
        }
    }

    private lateinit var binding: FragmentWebViewBinding
    /**
     * Page address from the arguments; onCreate and onViewCreated may replace it with a viewer URL
     * before loadPage reads it.
     */
    private var url: String? = null
    private var toolbar: Toolbar? = null
    /**
     * Requested in setupWebView only when needDownloadPermission is true.
     */
    private val permissions: List<String> by lazy { listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) }
    private var finishUrlSegment: String? = null
    private var needDownloadPermission = false
    private var isPdf = false
    private var showToolbar = true
    private var disableSwipeRefresh = false
    /**
     * Main-thread handler used only for the delayed document load, so that onDestroyView can
     * cancel it.
     */
    private val loadHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the listener added in setupViews so that onDestroyView has the instance to pass for
     * removal.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    // The client from setupWebViewClient; loadPage's client passes it the links it does not open itself
    private var urlClient: WebViewClient? = null

    @Volatile
    private var enquiryPageShown = false

    // The enquiry form is only prefilled and read on pages served from the host this fragment was opened with
    private fun isEnquiryPageShown(): Boolean {
        val pageHost = binding.webView.url?.let { Uri.parse(it).host } ?: return false
        val baseHost = url?.let { Uri.parse(it).host } ?: return false
        // A page whose host differs from the opening URL's host only in letter case still counts
        // as shown; a missing current URL or base URL gives false.
        return pageHost.equals(baseHost, ignoreCase = true)
    }

    /**
     * Case-sensitive substring test. Any URL containing one of these four markers is opened
     * outside the web view by loadPage's client.
     */
    private fun isLegalUrl(url: String): Boolean {
        return url.contains("TerminosCondiciones") || url.contains("avisoprivacidad") || url.contains(
            "info/legal"
        ) || url.contains("info/privacidad")
    }

    /**
     * Client for PDF mode. An onPageFinished that arrives before any onPageStarted calls loadPage;
     * once a page has started, each later finish injects toolbarRemovalScript and shows the
     * progress view.
     */
    private fun createPageFinishedClient(): WebViewClient {
        return object : WebViewClient() {

            private var pageStarted = false
            private val toolbarRemovalScript =
                "javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()"

            override fun onPageFinished(view: WebView, url: String) {
                if (pageStarted) {
                    binding.webView.loadUrl(toolbarRemovalScript)
                    binding.webViewProgress.show()
                } else {
                    loadPage()
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageStarted = true
            }
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return if (isPdf) createPageFinishedClient() else WebViewClient()
    }

    /**
     * Installs the link-handling client and records it in urlClient. Seller pages get a
     * PrefixWebViewClient whose prefix is the whole page URL, so only URLs that contain that full
     * address stay in the view; every other page gets the anonymous client below.
     */
    private fun setupWebViewClient() {
        url?.let { pageUrl ->
            if (pageUrl.contains("https://classifieds-ar.example/seller/")) {
                binding.webView.webViewClient = PrefixWebViewClient(pageUrl, this)
            } else {
                binding.webView.webViewClient = object : WebViewClient() {
                    // Both overloads route to handleUrl, so the same rules apply whichever
                    // callback the web view uses.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                        handleUrl(request?.url!!.toString(), view)

                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
                        handleUrl(url.toString(), view)

                    // Decides each navigation. tel: opens the dialer and mailto: opens a mail
                    // chooser, and each of these reloads the current page. A URL starting with a
                    // non-empty finishUrlSegment is returned to the activity as RESULT_OK and the
                    // activity is finished. Any other URL is loaded into the view and reported as
                    // handled (true). An exception is printed and the method then returns false.
                    private fun handleUrl(url: String?, view: WebView?): Boolean {
                        if (url == null) return false
                        try {
                            when {
                                // The dialer receives the full tel: URI as its data.
                                url.startsWith("tel:") -> {
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                                    startActivity(intent)
                                    view?.reload()
                                }

                                url.startsWith("mailto:") -> {
                                    val emailIntent = Intent(Intent.ACTION_SEND).apply {
                                        type = "text/html"
                                        putExtra(
                                            Intent.EXTRA_EMAIL,
                                            url.replace("mailto:", String.empty())
                                        )
                                        putExtra(Intent.EXTRA_SUBJECT, "")
                                        putExtra(Intent.EXTRA_TEXT, "")
                                    }
                                    startActivity(
                                        Intent.createChooser(
                                            emailIntent,
                                            getString(StringResources.emailChooserTitle)
                                        )
                                    )
                                    view?.reload()
                                }

                                // onCreate turns an absent or null segment into an empty string,
                                // so in that case this branch is skipped and every other URL falls
                                // to the else branch.
                                finishUrlSegment?.isNotEmpty()!! && url.startsWith(
                                    finishUrlSegment!!
                                ) -> {
                                    val resultIntent = Intent().apply {
                                        putExtra(EXTRA_URL, url)
                                    }

                                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                                    activity?.finish()
                                    return false
                                }

                                else -> if (view != null) {
                                    view.loadUrl(url)
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return false
                    }

                    // Defers to the default handling only; a load error does not switch to
                    // showErrorView here.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                    }
                }
            }
        }
        // Read back after the assignment so that loadPage's client can delegate
        // shouldOverrideUrlLoading to whichever client was chosen above.
        urlClient = binding.webView.webViewClient
    }

    /**
     * Shows the loading view, then loads url through a new client that hides site chrome, opens
     * legal links externally and delegates other links to urlClient. With a null url, the loading
     * view stays shown and nothing is loaded.
     */
    private fun loadPage() {
        showLoadingView()
        url?.let {
            var html = it
            // Inserts https if needed
            if (!html.startsWith("https://")) {
                if (html.startsWith("http://")) {
                    html = insertCharAtHelper(html, 's', INDEX_AT_V)
                }
            }
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (view != null) {
                        // Assigns window.onload so that the header and mobile navigation elements
                        // are removed or hidden, and the content's top padding is cleared, once
                        // the page's load event fires.
                        val script =
                            "javascript:window.onload = function() { var lHeader = document.getElementsByClassName('l-header')[0]; " +
                                    "lHeader.remove();document.getElementsByClassName('nav-mobile-top')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-logo')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-toggle')[0].style.display='none'; " +
                                    "document.getElementById('site-nav-hamburger').style.display='none';" +
                                    "document.getElementsByClassName('l-content')[0].style.paddingTop='0px';};"
                        view.loadUrl(script)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val urlString = request?.url?.toString() ?: ""
                    val shouldOverride = isLegalUrl(urlString)
                    
                    if (shouldOverride) {
                        // Legal pages are opened outside this web view
                        val finalUrl = when {
                            // The info/legal and info/privacidad links are mapped to fixed
                            // static-page addresses; the other two legal markers keep their own
                            // URL.
                            urlString.contains("info/legal") -> "https://classifieds-mx.example/staticpages/legal"
                            urlString.contains("info/privacidad") -> "https://classifieds-mx.example/staticpages/privacidad"
                            else -> urlString
                        }
                        context?.openUrl(finalUrl)
                    }
                    
                    // Legal URLs are always consumed (true). For any other URL the answer comes
                    // from urlClient, and it is false when urlClient is null.
                    return shouldOverride || urlClient?.shouldOverrideUrlLoading(view, request) == true
                }

                // Runs for every resource the page requests, not only for the main document.
                override fun onLoadResource(view: WebView?, url: String?) {
                    // A request to the benefits API path leaves this screen through the back
                    // dispatcher.
                    if (url?.contains("https://www.marketplace-au.example/account/api/v1/benefits").isNotNullOrFalse()) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    if (url?.startsWith("intent://").isNotNullOrFalse()) {
                        try {
                            val context = view?.context
                            val intent =
                                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            if (intent != null) {
                                view?.stopLoading()

                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                // Open the fallback url instead of the intent
                                if (fallbackUrl != null) context?.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(fallbackUrl)
                                    )
                                )
                            }
                        } catch (e: URISyntaxException) {
                        }
                    }
                    // The header-hiding script is injected again on every resource load, and each
                    // injection reassigns window.onload.
                    if (view != null) {
                        val hideHeaderScript =
                            "javascript:window.onload = function() { var lHeader = document.getElementsByClassName('l-header')[0]; " +
                                    "lHeader.remove();document.getElementsByClassName('nav-mobile-top')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-logo')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-toggle')[0].style.display='none'; " +
                                    "document.getElementById('site-nav-hamburger').style.display='none';" +
                                    "document.getElementsByClassName('l-content')[0].style.paddingTop='0px';};"

                        view.loadUrl(hideHeaderScript)
                    }
                }
            }
            binding.webView.loadUrl(html)
        }
    }

    /**
     * Refreshes enquiryPageShown. Only on the opening host does it inject a script that fills the
     * Name, Email and Phone fields from PreferenceStore. The script also hooks SendEnquiry, and
     * every button through the page's $ function, to send the current values back via
     * HtmlViewer.setData.
     */
    private fun fillEnquiryForm() {
        enquiryPageShown = isEnquiryPageShown()
        if (!enquiryPageShown) return
        // Values are escaped because they go inside single-quoted JavaScript strings; a missing
        // stored value becomes an empty field.
        val name = (PreferenceStore.enquiryName() ?: "").escapeForJs()
        val email = (PreferenceStore.enquiryEmail() ?: "").escapeForJs()
        val phone = (PreferenceStore.enquiryPhone() ?: "").escapeForJs()

        // Prefills the enquiry form and saves its values when it is sent
        val html = "javascript: (function() {" +
                "  var saveData = function() {" +
                "    javascript:window.HtmlViewer.setData(" +
                "      document.getElementById('Name').value + '<br>' +" +
                "      document.getElementById('Email').value + '<br>' +" +
                "      document.getElementById('Phone').value + '<br>'" +
                "    );" +
                "  };" +
                "  document.getElementById('Name').value= '$name';" +
                "  document.getElementById('Email').value= '$email';" +
                "  document.getElementById('Phone').value= '$phone';" +
                "  document.getElementById('SendEnquiry').onclick = saveData;" +
                "$(\"button\").click(saveData);\n" +
                "}) ();"

        binding.webView.loadUrl(html)
    }

    // Escapes a value for use inside a single-quoted JavaScript string
    private fun String.escapeForJs(): String =
        replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Clears the web view's stored SSL decisions and its cache, including disk files, points the
     * error and empty views at this fragment's retry callbacks, and sets up pull-to-refresh.
     */
    private fun setupViews() {
        binding.webView.apply {
            clearSslPreferences()
            clearCache(true)
        }
        binding.webViewErrorView.setErrorListener(this)
        binding.webViewEmptyView.setEmptyListener(this)
        binding.webViewSwipeRefreshLayout.isRefreshing = false
        // Starts disabled. Unless disableSwipeRefresh is set, the listener below enables it only
        // while the web view's scrollY is 0, so a pull starts a refresh only from the top of the
        // page.
        binding.webViewSwipeRefreshLayout.isEnabled = false
        if (!disableSwipeRefresh) {
            binding.webViewSwipeRefreshLayout.viewTreeObserver?.apply {
                val listener = ViewTreeObserver.OnScrollChangedListener {
                    binding.webViewSwipeRefreshLayout.isEnabled = binding.webView.scrollY == 0
                }
                scrollChangedListener = listener
                addOnScrollChangedListener(listener)
            }
        }
        // Set even when swipe refresh stays disabled, in which case it cannot fire.
        binding.webViewSwipeRefreshLayout.setOnRefreshListener { loadPage() }
    }

    /**
     * Uses the activity's toolbar, not one in this layout. With showToolbar false the toolbar is
     * hidden, and onCreateOptionsMenu adds no menu.
     */
    private fun setupToolbar() {
        toolbar = requireActivity().findViewById(IdRes.toolbar)
        toolbar?.title = String.empty()
        toolbar?.setupToolbarWithBackArrow(requireActivity())
        toolbar?.applyTitleFont(requireActivity())
        if (!showToolbar) toolbar?.hide()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings = binding.webView.settings

        binding.webView.apply {
            // Javascript Inject
            addJavascriptInterface(HtmlViewerBridge(), "HtmlViewer")
            webViewClient = createWebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    // Recomputed on every progress step so that the bridge's gate follows the page
                    // currently shown.
                    enquiryPageShown = isEnquiryPageShown()
                    // At 100%, the loading state is cleared, the web view is revealed and
                    // fillEnquiryForm runs, so the form is filled after each completed load.
                    if (progress >= 100) {
                        binding.webViewSwipeRefreshLayout.isRefreshing = false
                        binding.webViewProgress.hide()
                        binding.webView.show()
                        binding.webViewEmptyView.hide()
                        binding.webViewErrorView.hide()
                        fillEnquiryForm()
                    }
                }
            }

            // Runs after the chrome client is set and captures the active client in urlClient for
            // loadPage.
            setupWebViewClient()
        }
        webSettings.apply {
            supportZoom()
            // JavaScript is required for every injected script and for the HtmlViewer bridge.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setJavaScriptCanOpenWindowsAutomatically(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            domStorageEnabled = true
        }
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        // The download listener is installed only from the callback given to requestPermissions.
        // Without needDownloadPermission, no download listener is set.
        if (needDownloadPermission) {
            activity?.let {
                it.requestPermissions(permissions, {
                    setupDownloadListener()
                })
            }
        }
    }

    /**
     * Turns each web download into a DownloadManager request that carries the cookies for that URL
     * and the page's user agent. The file is saved under the public Downloads directory with a
     * name guessed from the URL, Content-Disposition and MIME type. A notification appears on
     * completion, and a toast is shown when the request is queued.
     */
    private fun setupDownloadListener() {
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                addRequestHeader("User-Agent", userAgent)
                setDescription(getString(StringResources.downloadingFile))
                setMimeType(mimeType)
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimeType)
                )
                setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
                setAllowedOverMetered(true)
                setAllowedOverRoaming(false)
                setRequiresCharging(false)
                setRequiresDeviceIdle(false)
                setVisibleInDownloadsUi(true)
            }
            val downloadManager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)

            context?.showToast(getString(StringResources.downloadingFile), Toast.LENGTH_LONG)
        }
    }

    /**
     * ScreenContract values, returned as constants.
     */
    override fun tagName(): String {
        return TAG
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return LayoutIds.fragmentWebView
    }

    /**
     * A retry from the error view or the empty view reloads the page; onTryAgainClicked routes
     * here too.
     */
    override fun onCheckAgainClicked() {
        loadPage()
    }

    /**
     * Receives clicks from the Done action view button wired in onCreateOptionsMenu. Done presses
     * back, and a view with the refresh id reloads the page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            IdRes.menuRefresh -> {
                loadPage()
            }

            IdRes.menuDone -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Reads the arguments written by newInstance. Absent keys fall back to an empty finish
     * segment, no download permission, no PDF mode, a shown toolbar and disabled swipe refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            url = getString(EXTRA_URL)
            finishUrlSegment = getString(EXTRA_URL_SEGMENT, String.empty())
            needDownloadPermission = getBoolean(EXTRA_NEED_DOWNLOAD_PERMISSION, false)
            isPdf = getBoolean(EXTRA_IS_PDF, false)
            showToolbar = getBoolean(SHOW_TOOLBAR, true)
            disableSwipeRefresh = getBoolean(DISABLE_SWIPE_REFRESH, true)
        }
        if (isPdf) {
            url = "https://docs.google.com/viewer?url=${Uri.encode(url)}"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!showToolbar) {
            return
        }
        toolbar?.inflateMenu(MenuRes.webViewMenu)
        toolbar?.menu?.findItem(IdRes.menuRefresh)?.icon?.setColorFilter(
            requireContext().getThemeColor(ColorRes.menuIconTint),
            PorterDuff.Mode.SRC_ATOP
        )
        val doneItem = toolbar?.menu?.findItem(IdRes.menuDone)
        val button = doneItem?.actionView as Button
        button.styleButtonLabel(requireActivity(), doneItem)
        button.setOnClickListener(this@WebViewFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, and every setup method and callback here relies on this having run
        // first.
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels the pending delayed document load so that loadPage cannot run after the view is
     * gone, then drops the stored scroll listener.
     */
    override fun onDestroyView() {
        loadHandler.removeCallbacksAndMessages(null)
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and Done press back, and Refresh reloads. Only Home returns true directly; the
        // other cases still return the superclass result.
        item.disableTemporarily()
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return true
            }

            IdRes.menuRefresh -> {
                loadPage()
            }

            IdRes.menuDone -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTryAgainClicked() {
        onCheckAgainClicked()
    }

    /**
     * setupWebView must run before loadPage so that urlClient is set for delegation; setupViews
     * then adds the retry and refresh hooks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.activity?.let { it.setSwipeColors(binding.webViewSwipeRefreshLayout) }
        setupToolbar()
        setupWebView()
        setupViews()
        view.applyVerticalInsetPadding()
        // Documents are opened through the viewer URL and loaded after a delay
        if (url?.contains("/Document") == true) {
            // The viewer string resource takes the encoded original URL as its format argument. If
            // the context is null, url becomes null, and the delayed load only shows the loading
            // view.
            url = this.context?.getString(R.string.documentViewerUrl, Uri.encode(url))
            loadHandler.postDelayed(
                {
                    loadPage()
                },
                PDF_LOAD_DELAY_MS
            )
        } else {
            loadPage()
        }
    }

    /**
     * Shows only the error view, with the given message, or the default error text when the
     * message is null.
     */
    override fun showErrorView(message: String?) {
        binding.webViewSwipeRefreshLayout.isRefreshing = false
        binding.webView.hide()
        binding.webViewProgress.hide()
        binding.webViewEmptyView.hide()
        binding.webViewErrorView.show()
        val messageView: TextView? = binding.webViewErrorView.binding?.messageView
        if (message == null) {
            messageView?.applyText(getString(StringResources.defaultErrorMessage))
        } else {
            messageView?.applyText(message)
        }
    }

    /**
     * Shows only the progress indicator; the chrome client reverses this when progress reaches
     * 100%.
     */
    override fun showLoadingView() {
        binding.webViewSwipeRefreshLayout.isRefreshing = false
        binding.webView.hide()
        binding.webViewProgress.show()
        binding.webViewEmptyView.hide()
        binding.webViewErrorView.hide()
    }

    private fun insertCharAtHelper(original: String, character: Char, index: Int): String {
        val newStringBuilder = StringBuilder(original)
        newStringBuilder.insert(index, character)
        return newStringBuilder.toString()
    }

    /**
     * Registered with the page as window.HtmlViewer by setupWebView.
     */
    @Instrumented
    inner class HtmlViewerBridge {
        @JavascriptInterface
        fun setData(data: String) {
            if (!enquiryPageShown) return
            try {
                val splitData = data.split("<br>")
                PreferenceStore.saveEnquiryContact(splitData[0], splitData[1], splitData[2])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
