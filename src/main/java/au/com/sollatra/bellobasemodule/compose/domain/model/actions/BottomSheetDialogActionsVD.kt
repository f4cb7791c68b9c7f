/*
 * Defines a closed set of five singleton actions, so a `when` over BottomSheetDialogActionsVD can
 * be exhaustive without an else branch.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

sealed class BottomSheetDialogActionsVD : ActionViewData() {
    object OnCamera : BottomSheetDialogActionsVD()

    object OnVideo : BottomSheetDialogActionsVD()

    object OnGalleryPhoto : BottomSheetDialogActionsVD()

    object OnGalleryVideo : BottomSheetDialogActionsVD()

    object OnCancel : BottomSheetDialogActionsVD()
}
