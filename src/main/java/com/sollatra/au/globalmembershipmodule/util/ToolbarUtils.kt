package com.sollatra.au.globalmembershipmodule.util

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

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

/** Makes the toolbar the activity's action bar with the title, and a back arrow when showBack is set. */
fun Activity.setupToolbar(showBack: Boolean, title: String?, toolbar: Toolbar) {
    (this as? AppCompatActivity)?.run {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
        supportActionBar?.title = title
    }
    if (showBack) {
        toolbar.setNavigationOnClickListener { (this as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }
    }
}

/**
 * Builds (does not show) a two-button dialog: the primary button runs onPrimary, the secondary one
 * onSecondary; both close it. A missing button text falls back to OK / Cancel.
 */
fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    primaryText: String?,
    secondaryText: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
): AlertDialog = AlertDialog.Builder(context)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(primaryText ?: context.getString(android.R.string.ok)) { _, _ -> onPrimary() }
    .setNegativeButton(secondaryText ?: context.getString(android.R.string.cancel)) { _, _ -> onSecondary() }
    .create()
