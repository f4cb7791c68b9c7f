/*
 * Holds a seller ad package as a ComposeComponentVD: a title, a list of feature strings, a price
 * string, a selectProductAction and a showFeaturesControl, plus private colour and size strings.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Price, colour and size are plain strings, so no numeric or colour parsing happens here; every
 * argument defaults to null except composeComponentStyle.
 */
@Instrumented
class SellerAdPackageComponentVD(
    val title: String? = null,
    val features: List<String>? = null,
    private val colour: String? = null,
    private val size: String? = null,
    val price: String? = null,
    val selectProductAction: GlobalSellActionViewData? = null,
    val showFeaturesControl: BaseControlViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
