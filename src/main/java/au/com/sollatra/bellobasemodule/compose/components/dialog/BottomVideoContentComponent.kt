/*
 * Builds a bottom-sheet body with two video-source actions and a cancel action. It passes labelled
 * action lists to BottomSheetDialogContentComponent, which reports the tapped action through the
 * caller's callback.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.domain.model.actions.BottomSheetDialogActionsVD
import au.com.sollatra.belloinboxmodule.R

@Composable
fun DialogVideoContentComponent(
    title: String? = null,
    elementSelected: ((ActionViewData) -> Unit)?,
) {
    // Each pair maps a label, resolved from string resources during composition, to the action
    // object sent to onActionClick. The preview passes null for elementSelected.
    return BottomSheetDialogContentComponent(
        title = title,
        sectionActionList = listOf(
            stringResource(
                R.string.gallery
            ) to BottomSheetDialogActionsVD.OnGalleryVideo,
            stringResource(
                R.string.video
            ) to BottomSheetDialogActionsVD.OnVideo
        ),
        footerActionList = listOf(
            stringResource(R.string.cancel) to BottomSheetDialogActionsVD.OnCancel,
        ),
        onActionClick = elementSelected
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun DialogVideoContentComponentPreview() {
    DialogVideoContentComponent(
        "Choose an option",
        null
    )
}
