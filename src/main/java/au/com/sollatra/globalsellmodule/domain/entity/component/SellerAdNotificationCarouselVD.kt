package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams
import java.io.Serializable

/**
 * The seller's notification carousel: one card per notification, and how many there are.
 */
@Instrumented
class SellerAdNotificationCarouselVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val notificationData: List<Notification?>? = null,
    val count: Int? = null
) : ComposeComponentVD() {

    /**
     * One card: its title and subtitle sections, an image, and the button section that carries the
     * card's action.
     */
    class Notification(
        val title: SectionViewData? = null,
        val subtitle: SectionViewData? = null,
        val imageUrl: String? = null,
        val button: Button? = null
    ) : Serializable

    /** The card's button: drawn as a section, and reporting its own action when clicked. */
    class Button(val action: ActionViewData) : SectionViewData()
}
