/*
 * Builds a bottom sheet with two photo-source actions (gallery, camera) and a cancel action, using
 * localized labels. It pairs each label with a BottomSheetDialogActionsVD value and hands both
 * lists to BottomSheetDialogContentComponent, which does all the layout and click wiring.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.domain.model.actions.BottomSheetDialogActionsVD
import au.com.sollatra.belloinboxmodule.R

@Composable
fun DialogCameraContentComponent(
    title: String? = null,
    onActionClick: ((ActionViewData) -> Unit?)?,
) {
    // List order is button order: Gallery is drawn before Camera in the same row.
    val actionSection = listOf(
        Pair(stringResource(id = R.string.gallery), BottomSheetDialogActionsVD.OnGalleryPhoto),
        Pair(stringResource(id = R.string.camera), BottomSheetDialogActionsVD.OnCamera),
    )

    // Cancel is kept in its own list so it is drawn in a separate footer row below the section
    // actions.
    val actionFooter = listOf(
        Pair(stringResource(id = R.string.cancel), BottomSheetDialogActionsVD.OnCancel)
    )

    BottomSheetDialogContentComponent(title, actionSection, actionFooter, onActionClick)
}

@Preview(showBackground = true)
@Composable
private fun DialogCameraContentComponentPreview() {
    // A null onActionClick is passed on unchanged.
    DialogCameraContentComponent(
        title = "Choose an option",
        onActionClick = null,
    )
}
