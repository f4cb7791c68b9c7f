package dialog

import com.google.gson.annotations.SerializedName

/**
 * The body of a newsletter subscription change (the url names the newsletter's toggle endpoint):
 * the newsletter's type and whether the member now receives it.
 */
class UpdateNewsletterRequestData(
    @SerializedName("id") var newsletterId: String = "",
    @SerializedName("enabled") var enabled: Boolean = false
)
