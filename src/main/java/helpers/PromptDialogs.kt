package helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import au.com.sollatra.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import session.SessionProvider

/**
 * Bottom sheets of the sign-in prompt that the sort sheet (SortMethodFragment) raises for an option
 * that needs a signed-in user, and the way to sign-in from it.
 */

/** Shows a bottom sheet with a progress indicator while the prompt loads; the caller dismisses it. */
fun Context.showLoadingDialog(): BottomSheetDialog =
    BottomSheetDialog(this).apply {
        setContentView(ProgressBar(context))
        show()
    }

/**
 * Shows the prompt: its titles and description (a missing text hides its view) and its two buttons;
 * the close button hands the sheet to [onClose].
 */
fun Context.showPromptDialog(
    title: String?,
    secondaryTitle: String?,
    description: String?,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: (BottomSheetDialog) -> Unit
): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.prompt_bottom_sheet, null)
    view.findViewById<TextView>(R.id.promptTitle).showText(title)
    view.findViewById<TextView>(R.id.promptSecondaryTitle).showText(secondaryTitle)
    view.findViewById<TextView>(R.id.promptDescription).showText(description)
    view.findViewById<Button>(R.id.promptPrimaryButton).apply {
        showText(primaryButtonText)
        setOnClickListener { onPrimaryClick() }
    }
    view.findViewById<Button>(R.id.promptSecondaryButton).apply {
        showText(secondaryButtonText)
        setOnClickListener { onSecondaryClick() }
    }
    view.findViewById<ImageButton>(R.id.promptCloseButton).setOnClickListener { onClose(dialog) }
    dialog.setContentView(view)
    dialog.show()
    return dialog
}

/**
 * Opens sign-in as the app's actions do: the session's host activity, asked to show the
 * dismissible sign-in.
 */
fun openSignInActivity(context: Context, activity: Activity?) {
    val hostActivity = SessionProvider.getSession(context)?.hostActivity ?: return
    val intent = Intent(context, hostActivity.javaClass)
    intent.putExtra("showDismissibleSignIn", true)
    activity?.startActivity(intent)
}

private fun TextView.showText(text: String?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
