package app.ui.data.model.content

import com.google.gson.annotations.SerializedName

/**
 * A content item of a confirmation dialog (the enquiry proximity check): the action button's text
 * and its colours as hex strings.
 */
data class ContentItem(
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("buttonColors")
    val buttonColors: ButtonColors? = null
) {
    data class ButtonColors(
        @SerializedName("textColor")
        val textColor: String? = null,
        @SerializedName("backgroundColor")
        val backgroundColor: String? = null
    )
}
