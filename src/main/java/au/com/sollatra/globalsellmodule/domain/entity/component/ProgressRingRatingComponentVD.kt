/*
 * Describes a progress ring rating as a ComposeComponentVD, with a nullable integer progress and
 * radius and a title and subTitle string.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Only progress and subTitle are public; radius and title are private constructor properties, so
 * code outside the class cannot read them.
 */
@Instrumented
class ProgressRingRatingComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val progress: Int? = null,
    private val radius: Int? = null,
    private val title: String? = null,
    val subTitle: String? = null
) : ComposeComponentVD()
