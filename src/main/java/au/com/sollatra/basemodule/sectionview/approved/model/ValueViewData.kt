package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One run of a complex text (ComplexTextSectionViewData.values): its text, the styling it is drawn with and the
 * action a tap on it runs (a link run). The styling id is set after mapping, when the container restyles the
 * run (ContainerComponent.propagateStyling).
 */
@Instrumented
open class ValueViewData(
    var value: String? = null,
    var actionViewData: ActionViewData? = null,
    private var stylingId: String? = null,
) : Serializable {

    /** The run's text as it is shown. */
    val text: String?
        get() = value

    fun getStylingId(): String? = stylingId

    fun setStylingId(id: String?) {
        stylingId = id
    }
}
