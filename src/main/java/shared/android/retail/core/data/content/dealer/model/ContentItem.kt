package shared.android.retail.core.data.content.dealer.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/** A dealer cell's content: the dealer's name, the action its button runs and the button's colours. */
data class ContentItem(
    val dealerName: String? = null,
    val action: ActionViewData? = null,
    val buttonColors: ButtonColors? = null
) : Serializable
