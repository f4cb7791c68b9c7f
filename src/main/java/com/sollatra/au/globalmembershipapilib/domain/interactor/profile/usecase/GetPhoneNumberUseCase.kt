/*
 * Turns the repository's phone-number request for a given apiVersion into a flow through
 * resultFlow and converts the response with phoneDataMapper; it holds no state beyond its two
 * injected dependencies.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import mapper.PhoneDataMapper

class GetPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneDataMapper
) {
    fun getPhoneNumber(apiVersion: String) = resultFlow(
        networkCall = { globalProfileDataRepository.getPhoneNumber(apiVersion = apiVersion) },
        mapper = phoneDataMapper
    )
}
