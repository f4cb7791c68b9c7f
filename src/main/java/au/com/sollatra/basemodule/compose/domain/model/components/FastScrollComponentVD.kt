package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A long list with an index column (FastScrollComponent): pages are the rows (label, value; a null
 * value makes a heading row), goToList the index entries (label, row to jump to). A tap on a row
 * runs actionViewData with the row's value.
 */
@Instrumented
data class FastScrollComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var actionViewData: ActionViewData = ActionViewData(),
    var pages: List<Pair<String, String>> = listOf(),
    var goToList: List<Pair<String?, Int>> = listOf(),
    var isColumnLayout: Boolean = false,
) : ComposeComponentVD()
