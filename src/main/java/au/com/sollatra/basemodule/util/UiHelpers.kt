/*
 * Loads a remote image into a menu icon with Glide, opens this app's system settings page, and
 * shows ErrorDialogFragment. Dialogs go from FragmentManager.showApiErrorDialog through
 * runIfNotStateSaved to showApiErrorDialogFragment. That function packs the view data and cancel
 * flag into arguments, attaches the click listener, and shows the dialog. The UiHelpers object
 * wraps this for static-style callers, and its success dialog reuses the error path with the close
 * button on.
 */
package au.com.sollatra.basemodule.util

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import app.errordialog.ErrorDialogFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APISuccessViewData
import errorview.ApiErrorClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun loadMenuIcon(menuItem: MenuItem?, url: String) {
    val context = GlobalHolder.getInstanceOrNull()
    // GlobalHolder must hold an instance, because the !! throws NullPointerException if it returns
    // null.
    Glide.with(context!!).asDrawable().load(url).fitCenter().priority(Priority.HIGH)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // One drawable serves the pressed, checked and default states. The empty state set
                // goes last because StateListDrawable picks the first matching entry, and an empty
                // set matches every state.
                val selectedDrawable = StateListDrawable()
                selectedDrawable.addState(intArrayOf(android.R.attr.state_pressed), resource)
                selectedDrawable.addState(intArrayOf(android.R.attr.state_checked), resource)
                selectedDrawable.addState(intArrayOf(), resource)
                menuItem?.icon = selectedDrawable
            }

            // Nothing is undone here, so the menu item keeps the last icon that was set.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}
fun Activity.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI makes the settings screen open on this app's details.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun FragmentManager.showApiErrorDialog(
    apiErrorViewData: APIErrorViewData?,
    errorDialogClickHandler: ApiErrorClickListener? = null,
    canCancel: Boolean? = true
) {
    runIfNotStateSaved {
        showApiErrorDialogFragment(
            apiErrorViewData,
            canCancel,
            errorDialogClickHandler,
            this
        )
    }
}

private fun showApiErrorDialogFragment(
    data: APIErrorViewData?,
    canCancel: Boolean?,
    errorDialogClickHandler: ApiErrorClickListener?,
    fragmentManager: FragmentManager
) {
    val sessionErrorDialog = ErrorDialogFragment()
    val bundle = Bundle()
    // The view data and cancel flag are stored in arguments under ErrorDialogFragment's keys,
    // which the framework restores if the fragment is recreated.
    bundle.putSerializable(ErrorDialogFragment.viewDataKey, data)
    bundle.putSerializable(ErrorDialogFragment.cancelableKey, canCancel)
    sessionErrorDialog.arguments = bundle
    sessionErrorDialog.errorListener = errorDialogClickHandler
    // The class's simple name is used as the fragment tag.
    sessionErrorDialog.show(fragmentManager, ErrorDialogFragment::class.java.simpleName)
}

/** The error dialog helpers as the screens call them (UiHelpers.showApiErrorDialog(manager, data, listener, cancelable)). */
object UiHelpers {
    fun showApiErrorDialog(
        fragmentManager: FragmentManager,
        apiErrorViewData: APIErrorViewData?,
        errorDialogClickHandler: ApiErrorClickListener?,
        canCancel: Boolean,
    ) = fragmentManager.showApiErrorDialog(apiErrorViewData, errorDialogClickHandler, canCancel)

    /** A success message (its title and text) in the app's message dialog, with its close button only. */
    fun showSuccessDialog(
        fragmentManager: FragmentManager,
        apiSuccessViewData: APISuccessViewData,
        clickHandler: ApiErrorClickListener?,
        canCancel: Boolean,
    ) = fragmentManager.showApiErrorDialog(
        APIErrorViewData(title = apiSuccessViewData.title, message = apiSuccessViewData.message, showCloseButton = true),
        clickHandler,
        canCancel
    )
}
