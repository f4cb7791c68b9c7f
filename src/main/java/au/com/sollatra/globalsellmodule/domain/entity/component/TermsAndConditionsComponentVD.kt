package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams
import java.io.Serializable

/**
 * The terms a seller accepts: each condition with its heading and lines of text, the sentence of
 * agreement, and the checkbox that accepts them.
 */
@Instrumented
class TermsAndConditionsComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val conditions: List<Condition?>? = null,
    val agreeConditions: String? = null,
    val checkbox: UiImgCheckboxSectionViewData? = null
) : ComposeComponentVD() {

    /** One condition: its heading and its lines of text. */
    class Condition(
        val heading: String? = null,
        val text: List<String?>? = null
    ) : Serializable
}
