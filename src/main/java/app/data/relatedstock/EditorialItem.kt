package app.data.relatedstock

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/** The "view all" link of a related-stock carousel: its text and the action it runs. */
data class EditorialItem(
    val title: String? = null,
    val action: ActionViewData? = null
) : Serializable
