package au.com.sollatra.belloinboxmodule.ui

import theme.ThemeAttrs

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.ViewBindingBaseModuleFragment
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import extensions.gone
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import extensions.visible
import au.com.sollatra.bellobasemodule.util.createEmptyFile
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxPreviewPdfBinding
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.launchShareChooser
import au.com.sollatra.belloinboxmodule.util.setLoading

import com.alamin5g.pdf.PDFView
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

/**
 * Description: Inbox PDF Preview Fragment
 */
@Instrumented
class InboxPDFPreviewFragment : ViewBindingBaseModuleFragment<FragmentBelloInboxPreviewPdfBinding>() {
    /**
     * Filled only in onCreate from the PDF_URL argument. If it stays null, the non-null assertions
     * in initPDFView throw into that method's catch block.
     */
    private var url: String? = null
    var fileToUpload: File? = null

    private fun initPDFView() {
        try {
            showLoadingView()
            dateNowToEpoch()

            // Remote URLs are downloaded first; local file and content URIs are shown directly
            if ((this.url!!.startsWith("file://") || this.url!!.startsWith("content://")).not()) {
                // The new file gets a "pdf" extension. It is null when the fragment has no
                // context.
                val filePDF = if ((this.context != null)) this.context?.createEmptyFile("pdf") else null
                // Both callbacks reach the views through activity?.runOnUiThread. If the fragment
                // has lost its activity by then, the result is dropped.
                FileUtils.downloadFileAsync(this.context, filePDF, this.url!!,
                        object : FileUtils.DownloadFileListener {
                            // Hides the loader and the PDF view and shows the empty container,
                            // then showErrorView adds the error panel and its fixed message.
                            override fun onFailedDownloadFile() {
                                this@InboxPDFPreviewFragment.activity?.runOnUiThread {
                                    this@InboxPDFPreviewFragment.binding?.apply {
                                        pdfLoader.gone()
                                        emptyLayout.emptyContainer.visible()
                                        pdfView.gone()
                                    }

                                    showErrorView("")
                                }
                            }

                            override fun onSuccessDownloadFile(file: File) {
                                this@InboxPDFPreviewFragment.activity?.runOnUiThread {
                                    this@InboxPDFPreviewFragment.fileToUpload = file
                                    showPDFFile(file)
                                }
                            }
                        })
            } else {
                // Only reached for the file and content schemes, so the string is handed to the
                // viewer as a URI with no download.
                val uri = Uri.parse(this.url)
                showPDFFile(uri)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sets the toolbar title, font and up arrow, and wires the navigation and share clicks.
     * setUIColor calls it, and onConfigurationChanged calls it again.
     */
    private fun initToolbar(heading: String) {
        this.binding?.apply {
            this.toolbarPreviewPdf?.apply {
                title = heading
                this@InboxPDFPreviewFragment.activity?.let {
                    applyFontForToolbarTitle(it)
                }

                this@InboxPDFPreviewFragment.activity?.let {
                    setArrowUpToolbar(it)
                }

                // Uses the module navigator when one is available; otherwise it falls back to the
                // activity's back handling.
                setNavigationOnClickListener {
                    val navigator = navigator
                    if (navigator != null) navigator.goBackFrom(this@InboxPDFPreviewFragment)
                    else activity?.onBackPressed()
                }
            }
        }

        // Passes whatever fileToUpload holds when the button is clicked, which is null on the URI
        // path.
        this.binding?.sharePreviewPdf?.setOnClickListener {
            this.activity?.let { activity1: FragmentActivity ->
                activity1.launchShareChooser(this.fileToUpload)
            }
        }
    }

    /**
     * Sets the ui color according to the ui mode.
     */
    private fun setUIColor() {


        // Each color is resolved from a theme attribute against the binding root's context.
        // Nothing happens if the view binding is gone.
        this.binding?.let {
            val context = it.root.context

            it.previewPdfContainer.setBackgroundColor(getThemeColor(
                context,
                ThemeAttrs.containerBackgroundColor,
            ))

            it.toolbarPreviewPdf.setBackgroundColor(getThemeColor(
                context,
                ThemeAttrs.toolbarBackgroundColor,
            ))
            it.toolbarPreviewPdf.setTitleTextColor(getThemeColor(
                context,
                ThemeAttrs.toolbarTitleColor,
            ))
            it.toolbarPreviewPdf.setSubtitleTextColor(getThemeColor(
                context,
                ThemeAttrs.tabTextColor,
            ))

            // The share icon is set again and tinted with the toolbar icon color, so it matches
            // the toolbar.
            it.sharePreviewPdf.setImageResource(R.drawable.ic_share)
            val color = getThemeColor(
                context,
                ThemeAttrs.toolbarIconColor,
            )
            it.sharePreviewPdf.imageTintList = ColorStateList.valueOf(color)
        }

        //to trigger update on the toolbar style
        initToolbar(this.getString(R.string.title_preview))
    }

    /**
     * Used for file and content URIs. The viewer scrolls vertically, opens at page 0, supplies no
     * password, has no scroll handle and skips annotations.
     */
    private fun showPDFFile(pdfUri: Uri) {
        this.binding?.let { binding ->
            binding.emptyLayout.emptyContainer.gone()
            binding.pdfView.apply {
                visible()
                enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .onLoad { nbPages: Int ->
                        this.zoomTo(1f)

                        binding.sharePreviewPdf.visible()
                        binding.pdfLoader.gone()
                        binding.errorPreviewPdf.gone()
                    }.onError {
                        showErrorView("")
                    }
                    .fromUri(pdfUri)
                    .load()
            }
        }
    }

    /**
     * Used for downloaded files. It has the same viewer setup as the URI overload, but it also
     * records the file so the share button can send it.
     */
    private fun showPDFFile(responseFile: File) {
        this.binding?.let { binding ->
            binding.emptyLayout.emptyContainer.gone()
            binding.pdfView.apply {
                visible()
                this@InboxPDFPreviewFragment.fileToUpload = responseFile
                enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .onLoad { nbPages: Int ->
                        this.zoomTo(1f)

                        binding.sharePreviewPdf.visible()
                        binding.pdfLoader.gone()
                        binding.errorPreviewPdf.gone()
                    }.onError {
                        showErrorView("")
                    }
                    .fromFile(responseFile)
                    .load()
            }
        }
    }

    /**
     * PDF_URL is the argument key that newInstance writes and onCreate reads, so the two must
     * agree.
     */
    companion object {
        private const val PDF_URL = "pdfUrl"
        const val GA_TAG = "InboxPDFPreviewFragment"
        /**
         * Building the fragment through this factory is what gives onCreate a URL to read.
         */
        fun newInstance(url: String): InboxPDFPreviewFragment {
            val fragment = InboxPDFPreviewFragment()
            val args = Bundle()
            args.putString(PDF_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reapplies the theme colors after a configuration change such as a UI-mode switch. Because
     * setUIColor already calls initToolbar, the toolbar is set up twice here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        initToolbar(this.getString(R.string.title_preview))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // requireArguments cannot throw here because arguments were just checked for null.
        if (this.arguments != null) {
            this.url = requireArguments().getString(PDF_URL)
        }
    }

    /**
     * Insets, keyboard and colors are handled before loading starts. The share button is hidden
     * afterward, and showPDFFile's load callback makes it visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding?.toolbarPreviewPdf?.applyTopInsetPadding()

        this.activity?.hideSoftKeyboard()
        setUIColor()
        initPDFView()
        this.binding?.sharePreviewPdf?.gone()
    }

    override fun tagName(): String = GA_TAG

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBelloInboxPreviewPdfBinding.inflate(inflater, container, false)

    /**
     * Shows the empty container in place of the loader and the PDF view.
     */
    override fun showEmptyView() {
        this.binding?.let { binding ->
            binding.pdfLoader.gone()
            binding.emptyLayout.emptyContainer.visible()
            binding.pdfView.gone()
        }
    }

    /**
     * The message argument is not used: the text always comes from titile_error_pdf. The settings
     * and try-again buttons are hidden, so the panel offers no retry.
     */
    override fun showErrorView(message: String?) {
        this.binding?.let { binding ->
            binding.errorPreviewPdf.visible()
            binding.pdfLoader.gone()
            binding.emptyLayout.emptyContainer.visible()
            binding.pdfView.gone()
            binding.sharePreviewPdf.gone()

            binding.errorPreviewPdf.findViewById<Button>(R.id.errorViewSettingsButton)?.gone()
            binding.errorPreviewPdf.findViewById<Button>(R.id.errorViewTryAgainButton)?.gone()
            binding.errorPreviewPdf.findViewById<TextView>(R.id.errorViewMessageTextView)?.let {
                it.text = this.getString(R.string.titile_error_pdf)
            }
        }
    }

    /**
     * Hides the empty container and the PDF view. The share button and the error panel are left as
     * they are.
     */
    override fun showLoadingView() {
        this.binding?.let { binding ->
            binding.pdfLoader.setLoading(false)
            binding.emptyLayout.emptyContainer.gone()
            binding.pdfView.gone()
        }
    }

    /**
     * Reports this screen as full screen, which is why onViewCreated pads the toolbar by the top
     * inset.
     */
    override fun isFullScreen() = true
}
