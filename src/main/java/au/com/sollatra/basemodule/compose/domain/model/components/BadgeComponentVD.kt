/*
 * Holds a badge's optional text plus the style and styling id fields of ComposeComponentVD. Each
 * instance built with the default gets its own new BaseComponentStyleParams.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleParams

@Instrumented
class BadgeComponentVD(
    val text: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
