/*
 * Suspends while hiding the bottom sheet state, and is skipped when modalBottomSheetState returns
 * null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

internal suspend fun GalleryManagerComposeFragment.manageActionsSheet16() {
    modalBottomSheetState()?.hide()
}
