/*
 * Routes a section's view data to the package card only when it is a SellerAdPackageComponentVD;
 * with the as? cast, null or any other type draws nothing.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPackageComponentVD

/**
 * Draws a package section's card (its SellerAdPackageComponentVD) with SellerAdPackageComponent;
 * other view data draws nothing.
 */
class SellerAdPackageComponentHelper {

    companion object {
        @Composable
        fun SellerAdPackageComponent(composeComponentData: ComposeComponentVD?, onAction: ((ActionViewData?) -> Unit)?) {
            (composeComponentData as? SellerAdPackageComponentVD)?.let {
                // The package name makes this call reach the package-level
                // SellerAdPackageComponent, not this companion's function of the same name.
                au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage.SellerAdPackageComponent(it, onAction)
            }
        }
    }
}
