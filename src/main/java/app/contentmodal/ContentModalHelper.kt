/*
 * Sends content modal view data to its renderer after forcing the modal style onto it.
 */
package app.contentmodal

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.contentModal.style.ContentModalStyle

class ContentModalHelper {

    companion object {

        /**
         * Each call replaces vd's style with a new ContentModalStyle before dispatch. Only
         * BadgesContentComponentVD is rendered, and null or any other type draws nothing.
         */
        @Composable
        fun renderContentModal(vd: ComposeComponentVD?) {
            vd?.composeComponentStyle = ContentModalStyle()

            when (vd) {
                is BadgesContentComponentVD -> renderBadgesContent(vd)
            }
        }
    }
}
