package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.isPdfUrl

/**
 * The enquiry web form in a dialog: the "url" argument in a WebView under a toolbar titled by the
 * "title" argument, whose menu steps back and forward through the form's pages. EnquiryWebViewClient
 * routes the form's navigation back here; a subclass asks with [fetchUrl] to hear of the page
 * whose URL holds a given path (the form's last page).
 */
abstract class EnquiryWebFragment : DialogFragment() {

    interface OnUrlLoadedListener {
        fun onUrlLoaded(url: String?)
    }

    private val urlListeners = LinkedHashMap<String, OnUrlLoadedListener>()
    private val loadedPaths = HashSet<String>()
    private var formUrl: String? = null
    private var webView: WebView? = null
    private var progress: ProgressBar? = null
    private var toolbar: Toolbar? = null

    /** [listener] gets the URL of the first page after the form's own whose URL contains [path]. */
    fun fetchUrl(path: String, listener: OnUrlLoadedListener) {
        urlListeners[path] = listener
    }

    /** Marks [path] as handled: its listener is not called again. */
    fun recordLoadedPath(path: String) {
        loadedPaths.add(path)
    }

    /** Hands [url] to the listener of the first unhandled path it contains; true when one took it. */
    fun navigateToShowThankYouIfIsFinalPage(url: String?): Boolean {
        if (url == null || url == formUrl) return false
        val path = urlListeners.keys.firstOrNull { it !in loadedPaths && url.contains(it) } ?: return false
        urlListeners[path]?.onUrlLoaded(url)
        return true
    }

    /** A web page on another host than the form's. */
    fun isExternalUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val formHost = formUrl?.let { Uri.parse(it).host }
        return isWebUrl(uri) && formHost != null && !formHost.equals(uri.host, ignoreCase = true)
    }

    fun isPdfUrl(url: String): Boolean = isPdfUrl(url as String?)

    /** A share link the WebView can't load itself (mailto:, tel:, sms: and the like). */
    fun isPartialShareUrl(url: String): Boolean = !isWebUrl(Uri.parse(url))

    /** A followed link that carries a query is handed to the host as this dialog's result. */
    fun extractPartialClickUrlAndSetAsResult(url: String) {
        if (Uri.parse(url).query != null) setFragmentResult(RESULT_KEY, bundleOf(RESULT_URL to url))
    }

    fun showSpinner() {
        progress?.visibility = View.VISIBLE
    }

    fun disableSpinner() {
        progress?.visibility = View.GONE
    }

    fun getToolbar(): Toolbar? = toolbar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_enquiry_web, container, false)
        progress = view.findViewById(R.id.enquiryWebProgress)
        val web = view.findViewById<WebView>(R.id.enquiryWebView)
        webView = web
        toolbar = view.findViewById<Toolbar>(R.id.enquiryWebToolbar).apply {
            title = arguments?.getString("title")
            setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel)
            setNavigationOnClickListener { dialog?.cancel() }
            inflateMenu(R.menu.menu_enquiry_web)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.goBack -> web.goBack()
                    R.id.goForward -> web.goForward()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = EnquiryWebViewClient(this)
        formUrl = arguments?.getString("url")
        formUrl?.let { web.loadUrl(it) }
        return view
    }

    override fun onDestroyView() {
        webView = null
        progress = null
        toolbar = null
        super.onDestroyView()
    }

    private fun isWebUrl(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"

    companion object {
        const val RESULT_KEY = "enquiry_web_result"
        const val RESULT_URL = "url"
    }
}
