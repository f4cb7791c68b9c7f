package profileresponse

import com.google.gson.annotations.SerializedName

/** The answer to an uploaded photo: its id and address. */
data class EnquiryDialogs(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
)
