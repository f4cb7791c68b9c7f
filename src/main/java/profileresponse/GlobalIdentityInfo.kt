package profileresponse

import com.google.gson.annotations.SerializedName

/** Where to upload a new profile photo (GET files/url): the upload address and the photo's address once uploaded. */
data class GlobalIdentityInfo(
    @SerializedName("url") val url: String? = null,
    @SerializedName("uploadUrl") val uploadUrl: String? = null,
    @SerializedName("fileUrl") val fileUrl: String? = null,
)
