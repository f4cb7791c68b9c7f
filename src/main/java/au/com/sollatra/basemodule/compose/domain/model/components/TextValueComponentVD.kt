package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One run of a compose text (TextComposeComponentVD.values): its text, its type (a link run is drawn padded,
 * TypeID.LINK), the styling it is drawn with and the action a tap on it runs. Containers restyle a run after
 * mapping (setStyling).
 */
@Instrumented
class TextValueComponentVD(
    var text: String? = null,
    var type: String? = null,
    styling: TextStyling? = null,
    var actionViewData: ActionViewData? = null,
) : Serializable {

    /** A label cell (the grids of label / value pairs): the label's text drawn in the given style. */
    constructor(label: String?, labelTextStyle: TextStyling?) : this(text = label, styling = labelTextStyle)

    @set:JvmName("assignStyling")
    var styling: TextStyling? = styling

    fun setStyling(styling: TextStyling?) {
        this.styling = styling
    }

    /** The run's own styling id (e.g. a centred run), apart from its text styling. */
    private var valueStylingId: String? = null

    fun getValueStylingId(): String? = valueStylingId

    fun setValueStylingId(id: String?) {
        valueStylingId = id
    }
}
