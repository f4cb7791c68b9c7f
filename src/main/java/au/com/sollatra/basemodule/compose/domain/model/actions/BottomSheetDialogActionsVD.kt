/*
 * Lists the choices a bottom sheet dialog can report: a photo or video from the gallery, the
 * camera, video, or cancel. Each choice is a singleton object, so handlers can match it by
 * identity in a when expression.
 */
package au.com.sollatra.basemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class BottomSheetDialogActionsVD : ActionViewData() {

    @Instrumented
    object OnGalleryPhoto : BottomSheetDialogActionsVD()

    @Instrumented
    object OnGalleryVideo : BottomSheetDialogActionsVD()

    @Instrumented
    object OnCamera : BottomSheetDialogActionsVD()

    @Instrumented
    object OnVideo : BottomSheetDialogActionsVD()

    @Instrumented
    object OnCancel : BottomSheetDialogActionsVD()
}
