package app.extensions

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Maps an API error body to the view data of the error screen or dialog, by the given rules. A
 * null body maps to null.
 */
class ApiErrorMapper(private val rules: ApiErrorMappingRules) : DataMapper<APIErrorViewData, ApiErrorResponse> {

    override fun executeMapping(type: ApiErrorResponse?): APIErrorViewData? {
        type ?: return null
        return APIErrorViewData(
            title = type.title,
            message = type.message,
            errorCode = rules.errorCode(type)
        )
    }
}
