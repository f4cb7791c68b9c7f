package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * items holds only AdvertCardComponentVD entries. No empty list is substituted, so null and empty
 * remain distinct cases.
 */
@Instrumented
class AdvertListComponentVD(
    /** A list with another id than the one shown starts scrolled back to its first advert. */
    val id: String = "",
    val header: String? = null,
    val items: List<AdvertCardComponentVD>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
