/*
 * Converts a confirm-password page into its view data in one step: the page's plain texts are
 * copied as they are, and each nested text box and button is converted through a toViewData
 * extension. A missing nested part stays null. Each call builds a new view object and keeps no
 * state.
 */
package mapper

import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings

/** Maps the profile service's confirm-password page to its view data. A null page maps to null. */
open class ConfirmPasswordDataMapper : DataMapper<ConfirmPasswordVD, ConfirmPasswordData> {

    /**
     * run makes the page the receiver, so the bare names below read its fields; a null page stops
     * here, before anything is built.
     */
    override fun executeMapping(type: ConfirmPasswordData?): ConfirmPasswordVD? = type?.run {
        ConfirmPasswordVD(
            popupTitle = popupTitle,
            textBox = textBox?.toViewData(),
            confirmTextBox = confirmTextBox?.toViewData(),
            newPasswordButton = newPasswordButton?.toViewData(),
            submitButton = submitButton?.toViewData(),
            heading = heading,
            subheading = subheading,
            upgradePromptScreenSettingData = upgradePromptScreenSetting?.let {
                // Only the title and message of the upgrade-prompt setting carry over into a new
                // UpgradePromptSettings; a missing setting leaves the field null.
                UpgradePromptSettings(title = it.title, message = it.message)
            },
        )
    }
}
