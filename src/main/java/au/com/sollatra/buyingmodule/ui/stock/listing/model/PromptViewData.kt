package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/**
 * A sign-in prompt the screens show before a protected step (saving a search or a listing, a
 * protected sort). Button 0 is the primary action and button 1 the secondary; each tracks its
 * action's trackingViewData when tapped.
 */
data class PromptViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val buttons: List<PromptButtonViewData>? = null,
    val footer: String? = null,
    val options: List<String>? = null
) : Serializable {

    data class PromptButtonViewData(
        val text: String? = null,
        val action: ActionViewData? = null
    ) : Serializable
}
