package dialog

import com.google.gson.annotations.SerializedName

/**
 * The member's communication preferences: the notification channels (a toggle list of channel
 * groups) and the newsletters (a toggle section with its title and text).
 */
class PreferencesData(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("notifications")
    var notifications: ToggleList? = null,

    @SerializedName("newsLetters")
    var newsLetters: ToggleSection? = null
)
