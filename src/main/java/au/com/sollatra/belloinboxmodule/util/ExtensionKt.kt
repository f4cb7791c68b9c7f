/*
 * Android helpers for the inbox screens: a connectivity check, soft-input and tab styling, reading
 * a URI's MIME type, name and size, loader setup, two dialogs and file sharing. The report dialog
 * keeps the chosen reason in a local that the option listener writes and the report button reads.
 * Sharing builds the intent type from the file extension and the URI from getFileUriByProvider,
 * and turns failures into toasts.
 */
package au.com.sollatra.belloinboxmodule.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import au.com.sollatra.bellobasemodule.extension.disableView
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.enableView
import au.com.sollatra.bellobasemodule.extension.setOnClickListenerOneTime
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.getAppContext
import au.com.sollatra.bellobasemodule.getContext
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.dialog.showConfirmDialog
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.DialogBelloViewOptionListBinding
import au.com.sollatra.belloinboxmodule.ui.dialog.DialogSpinnerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.action.OptionCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.OutputStream
import java.util.Locale
import theme.ThemeAttrs

/**
 * Reports true only when the active network info says connected or connecting; with no active
 * network the result is false.
 */
fun checkInternetConnection(): Boolean {
    val cm = getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return (activeNetwork?.isConnectedOrConnecting) ?: (false)
}

/**
 * Below Android 11, switches the soft input mode between adjust resize
 * and adjust pan.
 **/
fun Activity.adjustResizeScreen(shouldResize: Boolean) {
    // On Android 11 and later the call does nothing, so the window's soft input mode stays as it
    // was.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        if (shouldResize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}

fun Activity.brandSelectedTab(tab: TabLayout?) {
    // A null tab layout is skipped; otherwise the indicator and selected text take the brand
    // color, and unselected text the tab text color.
    tab?.apply {
        setSelectedTabIndicatorColor(resolveThemeColor(ThemeAttrs.brandColor))
        setBackgroundColor(resolveThemeColor(ThemeAttrs.backgroundColor))
        setTabTextColors(
            resolveThemeColor(ThemeAttrs.tabTextColor),
            resolveThemeColor(ThemeAttrs.brandColor)
        )
    }
}

fun getMimeType(uri: Uri): String? {
    var mimeType: String? = null
    mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cr: ContentResolver? = getAppContext().contentResolver
        cr?.getType(uri)
    } else {
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(Locale.getDefault())
        )
    }
    return mimeType
}

/**
 * Get and set labels to TabLayouts to apply the new font.
 */
fun Activity.setTabLayoutFont(tabLayout: TabLayout) {
    val font: Typeface? = ResourcesCompat.getFont(this, au.com.sollatra.R.font.opensans_regular)
    val total = tabLayout.tabCount
    // Each existing tab gets its own freshly inflated TextView as custom view; indices whose
    // getTabAt returns null are skipped.
    for (i in 0 until total) {
        val layoutInflater = LayoutInflater.from(this)
        val cell = layoutInflater.inflate(R.layout.view_bello_cell_tablayout_custom, null) as TextView
        cell.typeface = font
        tabLayout.getTabAt(i)?.customView = cell
    }
}

fun getFileSizeInBytes(uri: Uri): Long? {
    val inputStream = getAppContext().contentResolver.openInputStream(uri)
    // use closes the stream after all of its bytes are counted. If openInputStream returns null, the
    // result is null.
    val sizeInBytes = inputStream?.use {
        // copyTo returns how many bytes it copied, so draining the stream into a sink that drops
        // every write yields the size; the content is read in full to get it.
        it.copyTo(object : OutputStream() {
            override fun write(b: Int) {}
            override fun write(b: ByteArray, off: Int, len: Int) {}
        })
    }
    return sizeInBytes?.toLong()
}

@SuppressLint("Range")
fun Context.getFileName(uri: Uri): String? = when (uri.scheme) {
    ContentResolver.SCHEME_CONTENT -> {
        var displayName: String? = null
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            // moveToFirst() returns false if the cursor has 0 rows.
            if (cursor.moveToFirst()) {
                // The display name is provider-specific and might not
                // necessarily be the file name.
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                displayName = cursor.getString(columnIndex)
            }
        }
        displayName
    }
    ContentResolver.SCHEME_FILE -> uri.lastPathSegment
    else -> null
}

fun DotLoadingIndicatorView.setLoading(
    hasBackGround: Boolean = false,
    visibility: Int = View.VISIBLE
) {
    // Start and end colors are both the brand color.
    changeStartColor(context.resolveThemeColor(ThemeAttrs.brandColor))
    changeEndColor(context.resolveThemeColor(ThemeAttrs.brandColor))
    setBackgroundVisibility(hasBackGround)
    setVisibility(visibility)
}

fun Context.showViewDialogReportConversation(title: String?,
                                             message: String?,
                                             isFullScreen: Boolean,
                                             reportReason: ReportReasonCodeViewData?,
                                             closeDialogCallback: ((AlertDialog) -> Unit)? = null,
                                             primaryRightCallback: ((String) -> Unit)?,
                                             primaryLeftCallback: ((AlertDialog) -> Unit)?) {
    // Written by the option listener and read by the report button, so a report sends the value of
    // the last option chosen.
    var optionValue = String.empty()
    val layoutInflater = LayoutInflater.from(this)
    val binding = DialogBelloViewOptionListBinding.inflate(layoutInflater, null, false)
    val root: View = binding.root
    val alertView = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
        .setView(root)
        .create()
    // Neither back press nor an outside touch closes the dialog, so its buttons are the only ways
    // out.
    alertView.setCancelable(false)
    alertView.setCanceledOnTouchOutside(false)

    // Make the dialog fill the screen.
    if (isFullScreen) {
        alertView.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // Without a report reason or codes, no adapter or listener is set, so nothing calls enableView
    // on the report button.
    reportReason?.codes?.let {
        val adapter = DialogSpinnerAdapter(root.context, android.R.layout.simple_dropdown_item_1line, it)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.editFuelTypeValue.setAdapter(adapter)
        binding.editFuelTypeValue.setOnItemClickListener { _, _, position, _ ->
            val item = (it[position] as? OptionCodeViewData)
            optionValue = item?.value.toString()

            // Enable the report button once an option is chosen.
            binding.dialogRightButton.enableView()
        }
        // The hint shows the default reason's display text, or nothing when there is no default.
        binding.spOption.hint = reportReason.default?.display
    }
    // Set title and message
    binding.dialogTitle.text = title
    binding.dialogDisclaimer.text = message

    // configure close button and its behavior
    binding.dialogCloseButton.setOnClickListener {
        // A supplied close callback receives the dialog and takes over dismissing it; otherwise
        // the dialog dismisses itself if showing.
        if (closeDialogCallback != null) {
            closeDialogCallback(alertView)
        } else {
            if (alertView != null && alertView.isShowing) {
                alertView.dismiss()
            }
        }
    }

    // Configure right button bottom and its behavior
    binding.dialogRightButton.apply {
        // The report button starts disabled; enableView in the option listener above is the only
        // call that turns it back on.
        disableView(true)
        text = resources.getString(R.string.report)
        setOnClickListenerOneTime {
            primaryRightCallback?.invoke(optionValue)
            if (alertView != null && alertView.isShowing) {
                alertView.dismiss()
            }
        }
    }

    // Configure left button bottom and its behavior
    binding.dialogLeftButton.apply {
        text = resources.getString(R.string.cancel)
        // Set the color of the text within the button
        setTextColor(Color.WHITE)
        setOnClickListenerOneTime {
            // Unlike the close button, the cancel button dismisses the dialog itself after its
            // callback runs.
            primaryLeftCallback?.invoke(alertView)
            if (alertView != null && alertView.isShowing) {
                alertView.dismiss()
            }
        }
    }

    alertView.show()
}

fun Context.showDialogDeleteConversation(title: String?,
                                         message: String?,
                                         acceptOptionCallback: (() -> Unit)?,
                                         cancelOptionCallBack: (() -> Unit)?,
                                         fragmentManager: FragmentManager) {
    val defaultTitle = getString(R.string.title_default_report_action)
    val defaultMsg = getString(R.string.message_default_report_action)
    // A null title or message falls back to the defaults above; the accept label is read through
    // getContext rather than this receiver.
    showConfirmDialog(
        title ?: defaultTitle,
        message ?: defaultMsg,
        getContext()!!.getString(R.string.accept),
        object : BottomSheetDialogManagerListener {
            // Each listener method runs the interface's default behaviour first, then the matching
            // optional callback.
            override fun onCancelOption() {
                super.onCancelOption()
                cancelOptionCallBack?.invoke()
            }

            override fun onAcceptOption() {
                super.onAcceptOption()
                acceptOptionCallback?.invoke()
            }
        },
        fragmentManager
    )
}

fun Activity.launchShareChooser(attachment: File?) {
    // Any exception, including the one from a null attachment, ends in the share error toast
    // instead of propagating.
    try {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The type comes from the file extension; an unknown extension sets an empty type string.
        sendIntent.type = getMimeTypeFile(attachment!!)
        // The grant flags extend read and write access for the content URI in the extra below to
        // the receiving app.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // If getFileUriByProvider fails it has already shown a toast and returns null, and the
        // intent is still started with a null stream.
        sendIntent.putExtra(Intent.EXTRA_STREAM, this.getFileUriByProvider(attachment))
        startActivity(sendIntent)
    } catch (e: Exception) {
        toast(getString(R.string.error_msg_share_file))
    }
}

fun Activity.getFileUriByProvider(attachment: File?): Uri? {
    var uri: Uri? = null
    if (attachment!!.exists() && attachment.canRead()) {
        try {
            // The authority is the package name plus ".fileprovider"; getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths,
            // which becomes a toast here.
            uri = FileProvider.getUriForFile(
                getContext()!!,
                "${getContext()!!.applicationContext.packageName}.fileprovider",
                attachment
            )
        } catch (error: IllegalArgumentException) {
            toast(getString(R.string.error_msg_share_file))
        }
        // If getUriForFile threw, uri is still null and null is returned after the toast.
        return uri
    } else {
        // A missing or unreadable file shows the attach error and returns null.
        toast(getString(R.string.error_msg_attach_file))
    }
    return uri
}

private fun getMimeTypeFile(attachment: File): String {
    // Takes everything after the last dot: "notes.txt" gives "txt"; with no dot lastIndexOf is -1,
    // so the whole name is used.
    val fileExtension: String = attachment.name.substring(attachment.name.lastIndexOf(".") + 1)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(
        fileExtension
    ) ?: ""
}

fun dateNowToEpoch(): String {
    // Integer division drops milliseconds, so 12345 ms gives "12" seconds since the epoch.
    return (System.currentTimeMillis() / 1000).toString()
}
