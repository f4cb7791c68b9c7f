/*
 * Sizes and styles a dialog according to whether the device counts as a tablet, and reports the
 * current screen to a tracker on each resume. onCreate picks the dialog style before the dialog is
 * built. onStart and onConfigurationChanged both call applyDialogSize, so the window size is
 * worked out again from the current screen size.
 */
package au.com.sollatra.myaccountmodule.ui.base.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.util.getScreenHeightPx
import au.com.sollatra.basemodule.util.getScreenWidthPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import navigation.ColorUtils2
import resources.StyleRes

/**
 * A dialog fragment that responds to runtime configuration changes and sets different themes depending on device class
 */
abstract class ResponsiveDialogFragment : BaseDialogFragment() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation or resize changes the screen size read in applyDialogSize, so the window is
        // resized to match.
        applyDialogSize()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by this point, so setLayout takes effect.
        applyDialogSize()
    }

    private fun applyDialogSize() {
        // A detached fragment has no context, and the window keeps its current size.
        val context = context ?: return

        if (isTablet(context)) {
            // The screen size is scaled by a factor: for example, 2000 px times 0.75 gives 1500.
            // toInt then drops any fraction.
            val width = getScreenWidthPx() * ColorUtils2.widthFactor(context)
            val height = getScreenHeightPx() * ColorUtils2.heightFactor(context)

            dialog?.window?.setLayout(width.toInt(), height.toInt())
        } else {
            dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, so it runs here
        // rather than in onCreateDialog.
        if (isTablet(requireContext())) {
            setStyle(STYLE_NO_TITLE, StyleRes.tabletDialogStyle)
        } else {
            setStyle(STYLE_NO_TITLE, StyleRes.fullScreenDialogStyle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /** Shows a failed request's error; each dialog shows it in its own error view. */
    open fun showError(apiErrorViewData: APIErrorViewData?) = Unit

    override fun onResume() {
        super.onResume()
        // Nothing is tracked when the view model, tracker or current view data is null.
        observableViewModel?.tracker?.currentViewData()?.let { observableViewModel?.tracker?.trackView(it) }
    }
}
