package app.mapping.entity

import socialresponse.WelmeViaResponse
import mapper.ViewDataMapper
import socialviewdata.WelmeViaResponseVD

internal open class TypeMapper : ViewDataMapper<WelmeViaResponseVD, WelmeViaResponse> {

    /**
     * Copies the five member fields unchanged; nothing is checked or defaulted.
     */
    override fun executeMapping(type: WelmeViaResponse?): WelmeViaResponseVD? {
        type ?: return null
        return WelmeViaResponseVD(
            memberId = type.memberId,
            email = type.email,
            firstName = type.firstName,
            lastName = type.lastName,
            provider = type.provider

        )
    }
}
