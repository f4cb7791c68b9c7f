package app.belredex

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.belreDexModal.style.BelreDexModalStyle

class BelreDexModalHelper {

    companion object {

        @Composable
        fun renderBelreDexModal(vd: ComposeComponentVD?) {
            // This overwrites whatever style the caller set, even when vd turns out not to be a
            // badges component.
            vd?.composeComponentStyle = BelreDexModalStyle()

            // Only BadgesContentComponentVD renders. Any other type, or null, draws nothing.
            when (vd) {
                is BadgesContentComponentVD -> renderBadgesContent(vd)
            }
        }
    }
}
