package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A list of lines each led by the same icon: an optional header (text runs drawn as one title),
 * the lines' texts and the icon's url (a drawn icon when there is none).
 */
@Instrumented
data class IconTextItemsComponentVD(
    var header: List<TextValueComponentVD?>? = null,
    var items: List<String?>? = null,
    var iconUrl: String? = null,
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
) : ComposeComponentVD()
