/*
 * Shows a hero gallery in its own activity and returns the tapped position to the caller. onCreate
 * reads the view data from the intent extras under "heroViewData", configures the window, then
 * sets Compose content from that data. A click finishes with RESULT_OK and a result intent, so the
 * caller must start this activity for a result to read it.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import colors.ColorIds
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.getColorFromRes
import com.sollatra.torq_android_shared.widget.gallery.renderGallery
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GalleryActivity : ComponentActivity() {

    /**
     * Stays null when the extra is missing or has another type, and then the safe call in
     * ActivityContent renders nothing.
     */
    private var heroViewData: TQEditorialArticleHeroViewData? = null

    companion object {

        private fun configureWindow(activity: GalleryActivity) {
            activity.window.statusBarColor =
                activity.getColorFromRes(ColorIds.statusBar)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }

        @Composable
        private fun ActivityContent(activity: GalleryActivity) {
            activity.heroViewData?.renderGallery(
                galleryBackground = ColorBackgrounds.OVERLAY,
                showHeroBadge = true,
                showPicturesCount = false,
                onClick = {
                    finishWithResult(activity, it)
                }
            )
        }

        private fun finishWithResult(activity: GalleryActivity, position: Int) {
            val result = Intent()
            // Holds the Int that renderGallery passes to onClick, next to a type tag the caller
            // can check.
            result.putExtra("heroPosition", position)
            result.putExtra("activityResultType", "activityGalleryType")
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        heroViewData =
            intent.extras?.getSerializableCompat("heroViewData", TQEditorialArticleHeroViewData::class.java)
        // The receiver is the excluded activity itself, so runOnActivity always runs this block
        // and the orientation becomes FULL_USER rather than its size-based choice.
        this.runOnActivity(excludeThisActivity = this) {
            configureWindow(this)
        }
        setContent {
            ActivityContent(this)
        }
    }
}
