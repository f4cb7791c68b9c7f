package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import java.io.Serializable

/**
 * One way to sell the car in the valuations widget (instant offer, trade-in, private sale): its
 * icon, title and subtitle, the instant-offer text, either an action button or the estimated
 * value, and the reasons to sell that way.
 */
data class ValuationWidgetItemViewData(
    val image: ImageViewData? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val instantOffer: String? = null,
    val actionButton: ButtonViewData? = null,
    val estimatedText: String? = null,
    val reasonForSelling: ReasonForSellingViewData? = null
) : Serializable
