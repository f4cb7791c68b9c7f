package app.ui.helpers

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import helpers.showPromptDialog

// Only GalleryPhotoActivity uses it.
/**
 * The sign-in prompt sheet of a locked gallery tab: the prompt sheet with its options (one a line)
 * and the footer below them as its text, and its two buttons; closing hands the sheet to
 * [dismissListener].
 */
fun Context.showConfirmDialog(
    title: String?,
    subTitle: String?,
    footer: String?,
    options: List<String>?,
    buyNowButtonTitle: String?,
    secondButtonTitle: String?,
    firstButtonClickListener: () -> Unit,
    secondButtonClickListener: () -> Unit,
    dismissListener: (BottomSheetDialog) -> Unit
): BottomSheetDialog = showPromptDialog(
    title,
    subTitle,
    (options.orEmpty() + listOfNotNull(footer)).joinToString("\n"),
    buyNowButtonTitle,
    secondButtonTitle,
    firstButtonClickListener,
    secondButtonClickListener,
    dismissListener
)
