package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A block of text (tooltip, disclaimer, bullet...); text.plain is the text without markup.
 */
@Instrumented
open class UiTextBlockSectionViewData(
    override var sectionType: String? = null,
    val text: Text? = null
) : SectionViewData() {

    data class Text(
        val plain: String? = null
    ) : Serializable
}
