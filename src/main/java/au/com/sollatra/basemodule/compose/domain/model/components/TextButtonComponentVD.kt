/*
 * Pairs an optional button with optional text for one component, storing the button's position as
 * a string along with a height limit and styling ids.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Position defaults to the string held by TextButtonPosition.RIGHT. The button keeps its own
 * styling id, separate from the container's stylingId.
 */
@Instrumented
data class TextButtonComponentVD(
    var buttonComponent: ButtonComponentVD? = null,
    var textComponent: TextComposeComponentVD? = null,
    var buttonPosition: String = TextButtonPosition.RIGHT.position,
    var maxHeight: Int? = null,
    var buttonStylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
