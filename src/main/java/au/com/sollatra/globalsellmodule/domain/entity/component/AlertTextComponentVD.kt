/*
 * Carries view data for an alert text component: a TextIconComponentVD for its content and a
 * background colour given either as a Long or as a String.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import componentstyle.ComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The two background colour fields are independent and may both be null or both be set. This class
 * does not pick between them.
 */
@Instrumented
class AlertTextComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String?=null,
    private val iconUrl:String? = null,
    val textIcon:TextIconComponentVD? = null,
    val backgroundColor :Long? = null,
    val backgroundColorString: String? = null,
) : ComposeComponentVD()
