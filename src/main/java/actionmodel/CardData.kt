/*
 * Describes a card by title, subtitle and type, plus an optional executable action, all read from
 * JSON.
 */
package actionmodel

import com.google.gson.annotations.SerializedName

class CardData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("action")
    val action: ExecutableAction? = null
)
