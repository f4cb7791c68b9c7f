package app.settings

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName

/**
 * The "upgradePromptScreenSetting" block of the config: the texts and buttons of the upgrade
 * prompt. Each field the config leaves out is null, so the prompt keeps its own default for it.
 */
data class UpgradePromptSetting(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("upgradeButton") val upgradeButton: ButtonData? = null,
    @SerializedName("websiteButton") val websiteButton: ButtonData? = null,
)
