/*
 * Builds the video-choice bottom sheet from two actions, gallery video and new video, plus a
 * separate cancel entry. Each entry takes its label from a string resource. All of them go to
 * BottomSheetDialogBasicComponent with the optional title, and the chosen action is passed back
 * through itemClick.
 */
package dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.actions.BottomSheetDialogActionsVD

@Composable
fun bottomVideoContent(title: String? = null, itemClick: (ActionViewData) -> Unit) {
    val listActions = listOf(
        Pair(stringResource(R.string.user_gallery_video), BottomSheetDialogActionsVD.OnGalleryVideo),
        Pair(stringResource(R.string.create_new_video), BottomSheetDialogActionsVD.OnVideo)
    )

    val cancel = listOf(
        Pair(stringResource(R.string.cancel), BottomSheetDialogActionsVD.OnCancel)
    )
    BottomSheetDialogBasicComponent(
        title,
        listActions,
        cancel,
        itemClick
    )
}
