/*
 * Keeps a process-wide set of registered ad instances and builds debug UI from it: a short-lived
 * edge indicator, a chooser dialog listing the instances plus fixed log and GAM rows, and
 * per-instance log dialogs. Callers register and unregister instances with addInstance and
 * removeInstance. showIndicators and showMenu take a snapshot of the set and hand that list to the
 * private builders. Opening an instance's logs sets the isUpdating flag, and the log dialog clears
 * it on dismiss, so this path cannot open a second instance log dialog until the first one closes.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.R
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.PlaceholderDrawable
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.CoroutineDispatchers
import app.config.di.DefaultCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Class that manages the Ad debug menu.
 */

internal class AdDebugMenu(
        dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) {

    companion object {
        /**
         * Created eagerly with the default dispatchers; instance always returns this same object.
         */
        private val INSTANCE = AdDebugMenu()
        /**
         *  Returns the singleton instance of the AdDebug instance.
         */
        val instance: AdDebugMenu
            get() = INSTANCE
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the exception handler
     * is tagged with the class name; the scope is handed to the instance set.
     */
    private val scope = CoroutineScope(
            SupervisorJob() +
            dispatchers.unconfined +
            LoggingExceptionHandler((AdDebugMenu::class.simpleName)))
    private val instances = ScopedConcurrentSet<AdInstance>(scope)
    /**
     * Set while an instance log dialog is open and cleared by that dialog's dismiss callback; it
     * is a plain var with no synchronization.
     */
    private var isUpdating = false

    /**
     * context may be null, in which case showInstanceLogs falls back to the context the menu was
     * opened with; items supplies the sections shown in the log dialog.
     */
    interface AdInstance {
        val adUnitId: String?
        val title: String
        val context: Context?
        val items  : List<DebugSectionProvider>?
    }

    /**
     * Shows the debug menu
     */
    fun showMenu(context: Context) {
        instances.snapshot { showDebugChooser(context, this,it) }
    }

    // Shows the debug menu
    private fun showDebugChooser(context: Context, menu: AdDebugMenu, instances:List<AdInstance>) {
        // Chooser rows are the instance titles in ascending order followed by three fixed rows, so
        // a tap index below the list size maps straight into instanceArr. Example: with two
        // instances, indices 0 and 1 open instance logs, 2 is the "Fuse log" row, 3 opens the
        // Prebid log viewer and 4 the GAM menu.
        val instanceArr = instances.sortedBy { it.title }
        val alertDialog = AlertDialog.Builder(context)
            .setTitle("Adwizard")
            .setIcon(
                PlaceholderDrawable().apply {
                    setDensity(context.getResources().getDisplayMetrics().density)
                }
            )
            .setCancelable(true)
            .setItems(
                instanceArr.map { it.title }
                .plus(listOf("Fuse log", "Prebid log", "GAM debug menu"))
                .toTypedArray(),
                { dialog, which ->
                    if (which < instanceArr.size) {
                        menu.showInstanceLogs(instanceArr[which], context)
                    } else if (which == instanceArr.size) {
                        FuseLogger.shutdown()
                    } else if (which == instanceArr.size + 1) {
                        menu.openLogViewer(context)
                    } else if (which == instanceArr.size + 2) {
                        // Uses the ad unit id of the last instance in title order; with no
                        // instances or a null id nothing opens.
                        instanceArr.lastOrNull()?.adUnitId?.let { adUnitId ->
                            MobileAds.openDebugMenu(context, adUnitId)
                        }
                    }
                    // Dismissed after every tap, including taps that open another dialog.
                    dialog.dismiss()
                }
            )
            .setNegativeButton(
                "Dismiss",
                { dialog, _ -> dialog.dismiss() }
            )
        // show
        alertDialog.show()
    }

    /**
     * Shows a floating indicator that opens the debug menu
     */
    fun showIndicators() {
        instances.snapshot { buildIndicator(this, it)}
    }

    /**
     * The indicator needs a context but none is passed in, so it borrows the first non-null one
     * from the snapshot; if no instance holds a context nothing is shown.
     */
    private fun buildIndicator(menu: AdDebugMenu, instances: List<AdInstance>) {
        // require a context to show ui
        val context = instances.firstNotNullOfOrNull { it.context } ?: return
        // create image view
        val imageDrawable = PlaceholderDrawable().apply {
            setDensity(context.getResources().getDisplayMetrics().density)
        }
        val imageView = ImageView(context)
        imageView.setImageDrawable(imageDrawable)
        // ARGB value with alpha 0x80, a half-transparent grey behind the icon.
        imageView.setBackgroundColor(0x80999999.toInt())
        imageView.setPadding(0, 0, 0, 0)
        imageView.setLayoutParams(
            ViewGroup.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.indicator_width),
                context.getResources().getDimensionPixelSize(R.dimen.indicator_height)
            )
        )
        // create dialog to host
        val dialog = Dialog(context)
        dialog.setContentView(imageView)
        dialog.setCancelable(true)
        // tweak layout
        val window = dialog.getWindow()
        // Without a window the indicator still shows, but it keeps the default sizing and is never
        // auto-hidden.
        if (window != null) {
            window.setDimAmount(0.0f) // no dim
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) // smallest
            window.setGravity(Gravity.END or Gravity.CENTER_VERTICAL) // right edge, vertically centered
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // hide button after 3 seconds
            val decor = window.getDecorView()
            val hideRunnable = Runnable {
                dialog.dismiss()
            }
            // Auto-dismisses the indicator after 3000 ms; the dismiss listener removes the pending
            // runnable when the indicator closes sooner, for example by a tap or a back press.
            decor.postDelayed(hideRunnable, 3000)
            dialog.setOnDismissListener { _ ->
                // prevent leak if dialog was dismissed early
                decor.removeCallbacks(hideRunnable)
            }
        }

        // set action
        imageView.setOnClickListener {
            // Opens the chooser from a fresh snapshot, using the context taken from the instances.
            menu.showMenu(context)
            dialog.dismiss()
        }

        // show
        dialog.show()
    }

    // Opens the list of recorded Prebid requests
    fun openLogViewer(context: Context) {
        // Shows whatever bid history FuseSDK returns at the moment of the call.
        PrebidRequestListDialog(
            context,
            FuseSDK.getBidHistory()
        ).showRequestList()
    }

    /**
     * Adds a new instance to the instances list
     */
    fun addInstance(instance: AdInstance) {
        instances.add(instance)
    }

    private fun showInstanceLogs(instance: AdInstance, alternateContext:Context?) {
        // The instance's own context takes priority; with neither context available the call does
        // nothing.
        val ctx = instance.context ?: alternateContext ?: return
        val isUpdating = isUpdating
        val items = instance.items
        // Null items or an already-open log dialog make the call a no-op, so repeated taps do not
        // stack dialogs.
        if (items != null && !isUpdating) {
            // update map
            this.isUpdating = true
            // sort items
            val sortedItems = items
                .flatMap {
                    // Flattens the sections of every provider, sorts them by title and maps each
                    // title to its entries rendered as "key: values" in key order; sections that
                    // share a title collapse to the last one, because associate keeps the last
                    // pair for a key.
                    it.getSections()
                }
                .sortedBy { it.title }
                .associate {
                    val itemTitle = it.title
                    val sortedItemDescription = it.items.entries
                        .sortedBy { entry -> entry.key }
                        .map { (key, values) -> "$key: $values" }
                    itemTitle to sortedItemDescription
                }
            // show dialog
            showLogDialog(ctx, instance.adUnitId, instance.title, sortedItems, {
                // Runs on any dismissal of the log dialog, including copy and close, which lets
                // the next showInstanceLogs call through.
                this.isUpdating = false
            })
        }
    }

    // Shows a dialog listing the given log sections
    fun showLogDialog(context: Context, adUnitId: String?, title: String, items: Map<String, List<String>>, onDismiss: () -> Unit) {
        // prepare logs
        val logs = items.map { (key, values) ->
            SpannableString("$key\n${values.joinToString("\n")}\n")
                .apply {
                    // Only the section title is bold. Example: title "Bids" with entries ["a: 1"]
                    // gives "Bids\na: 1\n" with bold over 0..4; the builder then appends another
                    // newline, leaving a blank line between sections.
                    setSpan(StyleSpan(Typeface.BOLD), 0, key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }
        val logText = SpannableStringBuilder()
        logs.forEach {
            logText.append(it)
            logText.append("\n")
        }
        // create dialog view
        val layout = LayoutInflater.from(context).inflate(R.layout.log_dialog, null)
        // logText, titleText, copyButton and closeButton are cast to non-null views, so the layout
        // must contain them or the cast throws; the hidden buttons below use nullable casts and
        // are skipped when absent.
        val logView = (layout.findViewById<View>(R.id.logText) as TextView)
        logView.setText(logText)
        (layout.findViewById<View>(R.id.titleText) as TextView).setText(title)
        // create dialog
        val dialog = AlertDialog.Builder(context)
            // set view
            .setView(layout)
            // apply behavior
            .setCancelable(true)
            .setOnDismissListener {
                onDismiss()
            }
            .create()
        dialog.window?.apply {
            setBackgroundDrawableResource(R.drawable.dialog_background)
        }
        // handle copy
        (layout.findViewById<View>(R.id.copyButton) as Button).setOnClickListener {
            // copy to clipboard
            val clip = ClipData.newPlainText("", logText.toString())
            // toString drops the bold spans, so plain text is copied; if the service is not a
            // ClipboardManager nothing is copied, but the dialog still closes.
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            manager?.setPrimaryClip(clip)
            dialog.dismiss()
        }
        // handle close
        (layout.findViewById<View?>(R.id.closeButton) as Button).setOnClickListener {
            // hide dialog
            dialog.dismiss()
        }
        // hide unused buttons
        ((layout.findViewById<View?>(R.id.hiddenButton1)) as Button?)?.apply {
            visibility = View.GONE
        }
        ((layout.findViewById<View?>(R.id.hiddenButton2)) as Button?)?.apply {
            visibility = View.GONE
        }
        ((layout.findViewById<View?>(R.id.hiddenButton3)) as Button?)?.apply {
            visibility = View.GONE
        }
        dialog.show()
    }

    /**
     * Removes an object from the instance list.
     */
    fun removeInstance(instance: AdInstance) {
        // Affects only later snapshots; dialogs already built from an earlier snapshot keep their
        // own list.
        instances.remove(instance)
    }
}
