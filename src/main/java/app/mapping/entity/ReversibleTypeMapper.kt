package app.mapping.entity

import social.WelmeViaRequestData
import mapper.ViewDataMapper
import welmevia.WelmeViaRequestDataView as WelmeViaRequestVD

/**
 * executeMapping and reverseMapping copy the same seven fields in opposite directions. A field
 * added to one must be added to the other, or a round trip loses it.
 */
internal open class ReversibleTypeMapper : ViewDataMapper<WelmeViaRequestVD, WelmeViaRequestData> {

    override fun executeMapping(type: WelmeViaRequestData?): WelmeViaRequestVD? {
        type ?: return null
        return WelmeViaRequestVD(
            deviceId = type.deviceId,
            email = type.email,
            provider = type.provider,
            providerMemberId = type.providerMemberId,
            accessToken = type.accessToken,
            firstName = type.firstName,
            lastName = type.lastName
        )
    }

    /**
     * Inverse of executeMapping: mapping one way and back yields the same field values.
     */
    fun reverseMapping(type: WelmeViaRequestVD): WelmeViaRequestData {
        return WelmeViaRequestData(
            deviceId = type.deviceId,
            email = type.email,
            provider = type.provider,
            providerMemberId = type.providerMemberId,
            accessToken = type.accessToken,
            firstName = type.firstName,
            lastName = type.lastName
        )
    }
}
