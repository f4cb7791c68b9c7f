/*
 * Carries view data for an advert detail component: a title, an image with an optional aspect
 * ratio, a list of key details and one action.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailsViewData
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Title, image URL, aspect ratio and key details are vars and may be changed after construction.
 * Among its own fields, only actionVD is fixed once the object is built.
 */
@Instrumented
class AdvertDetailComponentVD(
    var title: String? = null,
    var imageUrl: String? = null,
    var imageAspectRatio: Float? = null,
    var keyDetails: List<DetailsViewData>? = null,
    val actionVD: GlobalSellActionViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
