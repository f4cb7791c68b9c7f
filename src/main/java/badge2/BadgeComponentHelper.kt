package badge2

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.BadgeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

class BadgeComponentHelper {
    companion object {
        /**
         * Renders nothing unless vd is a BadgeComponentVD, so callers may pass any component.
         */
        @Composable
        fun GetBadgeComponent(vd: ComposeComponentVD) {
            if (vd is BadgeComponentVD) {
                BadgeComponent(vd)
            }
        }

        /** The same, under the name the HMC component manager calls; a missing vd draws nothing. */
        @Composable
        fun Component(vd: ComposeComponentVD?) {
            vd?.let { GetBadgeComponent(it) }
        }
    }
}
