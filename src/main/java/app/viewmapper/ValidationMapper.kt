package app.viewmapper

import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import regexvalidation.mapping.RegexValidationMapper

@Instrumented
class ValidationMapper(
    private val regexValidationMapper: RegexValidationMapper,
) {
    /**
     * Regex validations go to their own mapper; every other subtype, including unknown ones, takes
     * the generic form with its validation type resolved by findOrDefault.
     */
    fun mapValidation(validationData: TQValidationData?): TQValidationViewData? = when (validationData) {
        is TQRegexValidationData -> regexValidationMapper.map(validationData)
        else -> {
            // A null input reaches this branch and yields null.
            validationData?.let { data ->
                TQValidationViewData(
                    type = data.type.orEmpty(),
                    errorMessage = data.errorMessage,
                    validationType = TQValidationType.findOrDefault(data.validationType),
                )
            }
        }
    }
}
