package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * The packages an advert can be upgraded to, under an alert text that titles them.
 */
@Instrumented
class UpgradePackageComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val alertTextComponentVD: AlertTextComponentVD? = null,
    val packages: List<PackageViewData>? = null
) : ComposeComponentVD()
