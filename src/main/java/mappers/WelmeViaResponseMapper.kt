package mappers

import au.com.sollatra.basemodule.util.DataMapper
import welmevia.WelmeViaDataView
import joinsocialdomain.WelmeViaResponseData

/**
 * Turns the domain result of a social join into its view model.
 */
internal open class WelmeViaResponseMapper : DataMapper<WelmeViaDataView, WelmeViaResponseData> {
    override fun executeMapping(type: WelmeViaResponseData?): WelmeViaDataView? {
        // A null input maps to null; every field is copied unchanged.
        return type?.let {
            WelmeViaDataView(
                stopAskingForEmail = it.stopAskingForEmail,
                emailConfirmed = it.emailConfirmed,
                membershipId = it.membershipId,
                accessToken = it.accessToken,
                refreshToken = it.refreshToken
            )
        }
    }
}
