package navigation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import myaccount.R

/**
 * The my-account screens' helpers: the tablet side pane (a nav host in the screen's own
 * fragments), alerts and error dialogs, the garage grid's columns and the disclaimer's link text.
 */

/**
 * The full-screen page [fragmentId] with [args]: on tablets in the side pane [containerId] (a pane that is no nav host is left
 * as is); on phones on the tab's own stack, as the onboarding page, which joins the tab's code-built graph first.
 */
fun Fragment.openFullScreenNavigation(@IdRes containerId: Int, @IdRes fragmentId: Int, args: Bundle) {
    val controller = (childFragmentManager.findFragmentById(containerId) as? NavHostFragment)?.navController
        ?: if (requireContext().isTablet()) return else findNavController().apply {
            graph.addDestination(navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
                .apply { id = fragmentId; setClassName(MyAccountOnBoardingFragment::class.java.name) })
        }
    try {
        controller.navigate(fragmentId, args)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/** Tablets: the my-car page of [link] in the side pane. */
fun Fragment.openMyCarDetails(link: String) {
    openFullScreenNavigation(R.id.navigationContainer, R.id.full_screen_fragment, bundleOf("link" to link))
}

/** Takes the screen the side pane [containerId] shows (the notifications) off its back stack. */
fun popNotificationIcon(fm: FragmentManager, @IdRes containerId: Int) {
    (fm.findFragmentById(containerId) as? NavHostFragment)?.navController?.popBackStack()
}

/** The web link's disclaimer: [header] over [body] (HTML) in a dialog, full screen when asked; [root] is the screen it covers. */
fun Activity.openDisclaimerWebLinkDialog(header: String?, body: String?, isFullScreen: Boolean, root: ViewGroup) {
    if (isFinishing) return
    val theme = if (isFullScreen) android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen else 0
    AlertDialog.Builder(root.context, theme)
        .setTitle(header)
        .setMessage(HtmlCompat.fromHtml(body.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** An error with its title, message and one button that closes it. */
fun Context.showErrorDialog(title: String, message: String, buttonText: String, onDismiss: () -> Unit = {}) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText) { _, _ -> onDismiss() }
        .show()
}

/** An alert with [okText]; [onOk] runs when it is tapped. */
fun showAlert(context: Context, title: String?, message: String?, okText: String, onOk: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okText) { _, _ -> onOk() }
        .show()
}

@JvmName("showAlertOn")
fun Context.showAlert(title: String?, message: String?, okText: String, onOk: () -> Unit) =
    showAlert(this, title, message, okText, onOk)

/** The garage grid's columns: two on a tablet, one on a phone. */
val Context.columnCount: Int
    get() = if (isTablet()) 2 else 1

fun Activity.gridSpanCount(): Int = columnCount

/** The garage list scrolls with its page: no nested scrolling, fixed size off (its rows differ). */
fun RecyclerView.configureList() {
    isNestedScrollingEnabled = false
    setHasFixedSize(false)
}

/** [text] as an underlined link in [color], to append to a disclaimer. */
fun buildLinkText(context: Context, text: String?, color: Int): Spanned {
    val span = SpannableString(text.orEmpty())
    span.setSpan(ForegroundColorSpan(color), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(UnderlineSpan(), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/** Asks to confirm: [onPositive] runs on the positive button, the negative one only closes; [fragmentManager] is the asking screen's. */
fun Context.showConfirmationDialog(
    title: String?,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    onPositive: () -> Unit,
    onNegative: () -> Unit = {},
    fragmentManager: FragmentManager? = null
) {
    if (fragmentManager?.isStateSaved == true) return
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onPositive() }
        .setNegativeButton(negativeButtonText) { _, _ -> onNegative() }
        .show()
}
