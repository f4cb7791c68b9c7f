/*
 * Builds an account creation request by passing the three validation values positionally, so their
 * order must match the request constructor's parameters.
 */
package app.mapper.validation

import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper
import request.CreateAccountRequest
import validation.ValidationRequestData

@Instrumented
class ValidationRequestMapper : ViewDataMapper<CreateAccountRequest, ValidationRequestData> {
    override fun executeMapping(type: ValidationRequestData): CreateAccountRequest =
        CreateAccountRequest(type.firstValue, type.secondValue, type.thirdValue)
}
