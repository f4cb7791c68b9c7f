/*
 * Carries view data for advert management: optional resume, restore and mark-as-sold controls plus
 * a manage dropdown.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * manageAdDropDown pairs a String with the list of controls it offers. A null pair means there is
 * no dropdown data at all, which differs from a pair holding an empty list.
 */
@Instrumented
class AdvertNavigationComponentVD(
    val resumeAdBtn:BaseControlViewData? = null,
    val restoreBtn:BaseControlViewData? = null,
    val markAsSoldBtn:BaseControlViewData? = null,
    val manageAdDropDown: Pair<String,List<BaseControlViewData>>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null) : ComposeComponentVD()
