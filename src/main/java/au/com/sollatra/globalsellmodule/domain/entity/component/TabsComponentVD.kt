package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams
import java.io.Serializable

/**
 * A row of tabs (the manage-an-ad pages): each tab's title and the action that loads it. id tells
 * one set of tabs from another; enableFling lets the pages be swiped; with oneTimeActions a tab's
 * action runs only on its first selection.
 */
@Instrumented
class TabsComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val id: String = "",
    val tabs: List<Tab>? = null,
    val enableFling: Boolean = true,
    val oneTimeActions: Boolean = false
) : ComposeComponentVD() {

    /** One tab: its title and the action it runs when selected. */
    class Tab(
        val title: String? = null,
        val action: ActionViewData? = null
    ) : Serializable
}
