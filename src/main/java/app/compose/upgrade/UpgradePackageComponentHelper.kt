/*
 * Dispatches a generic compose view data to the upgrade-package composable, attaching the
 * upgrade-package style first.
 */
package app.compose.upgrade

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD
import au.com.sollatra.globalsellmodule.ui.components.upgradePackage.style.UpgradePackageStyle

class UpgradePackageComponentHelper {

    companion object {
        @Composable
        fun GetUpgradePackageComponent(componentVD: ComposeComponentVD?, onActionClick: ((ActionViewData) -> Unit)?) {
            // Anything that is not an UpgradePackageComponentVD, including null, renders nothing.
            val vd = componentVD as? UpgradePackageComponentVD ?: return
            // Overwrites the style on the caller's object on every call, and must run before
            // UpgradePacketComponent reads composeComponentStyle.
            vd.composeComponentStyle = UpgradePackageStyle()
            UpgradePacketComponent(
                componentVD = vd,
                onActionClick = onActionClick
            )
        }
    }
}
