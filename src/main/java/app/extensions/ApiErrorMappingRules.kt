package app.extensions

import au.com.sollatra.basemodule.api.data.commons.GlobalSignInError

/**
 * How an error body becomes error view data: the error code falls back to the code of the first
 * field error, and the field errors count only when they carry a message.
 */
class ApiErrorMappingRules {

    fun errorCode(response: ApiErrorResponse): String? =
        response.errorCode ?: membershipErrors(response)?.firstOrNull()?.code

    fun membershipErrors(response: ApiErrorResponse): List<GlobalSignInError>? =
        response.membershipErrors?.filter { !it.message.isNullOrBlank() }
}
