package au.com.sollatra.ugvmodule.section.youtube.viewcomponent

import android.app.Activity
import android.app.Dialog
import android.content.Context

/**
 * The dialog the YouTube section plays in while full screen (the activity it covers, its theme);
 * back leaves full screen, putting the player back in the section.
 */
class FullScreenDialog(
    activity: Activity,
    context: Context,
    themeResId: Int,
    private val component: YoutubeSectionViewComponent
) : Dialog(context, themeResId) {

    init {
        setOwnerActivity(activity)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        component.exitFullScreenMode()
    }
}
