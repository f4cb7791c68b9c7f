/*
 * Holds the data for one option item as a ComposeComponentVD: a label, a built-from title and
 * value pair, a short list of feature strings, a url, a GlobalSellActionViewData action and a
 * ControlViewData button, each nullable and defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Only the two overridden style fields are var and can be reassigned after construction; every
 * other property is a read-only val.
 */
@Instrumented
class DetailedOptionItemComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val label: String? = null,
    val builtFromTitle: String? = null,
    val builtFromValue: String? = null,
    val shortFeatures: List<String>? = null,
    val url: String? = null,
    val action: GlobalSellActionViewData? = null,
    val button: ControlViewData? = null
) : ComposeComponentVD()
