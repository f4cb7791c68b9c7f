package hmc.compose

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import compose.manager.ComposeComponentsManager2

/**
 * Renders the sections of the help-me-choose pages through the app's compose component factory,
 * ComposeComponentsManager2, which knows the HMC section types. A null section renders nothing.
 */
object HmcComposeComponentsManager {

    @Composable
    fun renderComponent(sectionViewData: SectionViewData?, handleAction: ((ActionViewData) -> Unit)?) {
        sectionViewData?.let { ComposeComponentsManager2.getComponent(data = it, onAction = handleAction) }
    }

    @Composable
    fun renderSection(section: SectionViewData?, handleAction: ((ActionViewData) -> Unit)?) =
        renderComponent(section, handleAction)
}
