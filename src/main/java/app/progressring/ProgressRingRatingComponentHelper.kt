/*
 * Gives a generic ComposeComponentVD entry point that draws the progress ring only for a
 * ProgressRingRatingComponentVD and silently skips any other type.
 */
package app.progressring

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.ProgressRingRatingComponentVD

class ProgressRingRatingComponentHelper {
    companion object {
        @Composable
        fun ProgressRingRatingComponent(vd: ComposeComponentVD) {
            if (vd is ProgressRingRatingComponentVD) {
                app.progressring.ProgressRingRatingComponent(vd)
            }
        }
    }
}
