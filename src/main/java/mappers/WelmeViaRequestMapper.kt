package mappers

import au.com.sollatra.basemodule.util.DataMapper
import welmevia.WelmeViaRequestDataView
import social.WelmeViaRequestData
/**
 * Turns domain social-join request data into its view model.
 */
open class WelmeViaRequestMapper : DataMapper<WelmeViaRequestDataView, WelmeViaRequestData> {
    override fun executeMapping(type: WelmeViaRequestData?): WelmeViaRequestDataView? {
        // A null input maps to null; all seven fields are copied one-to-one.
        return type?.let {
            WelmeViaRequestDataView(
                deviceId = it.deviceId,
                email = it.email,
                provider = it.provider,
                providerMemberId = it.providerMemberId,
                accessToken = it.accessToken,
                firstName = it.firstName,
                lastName = it.lastName
            )
        }
    }
}
