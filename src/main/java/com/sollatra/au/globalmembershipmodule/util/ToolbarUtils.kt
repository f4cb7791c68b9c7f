package com.sollatra.au.globalmembershipmodule.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The membership screens' one-button message dialogs. */
object ToolbarUtils {

    /** Shows the message with one button (buttonTitle, else OK); the button closes it and runs onClick. */
    fun showDialog(activity: Activity, message: String?, buttonTitle: String?, onClick: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonTitle ?: activity.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                onClick()
            }
            .show()
    }

    /** Shows an information title with one button; the button closes it and runs onClick. */
    fun showInfoDialog(activity: Activity, title: String?, buttonTitle: String?, onClick: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(false)
            .setPositiveButton(buttonTitle ?: activity.getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                onClick()
            }
            .show()
    }
}
