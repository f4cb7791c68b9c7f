/*
 * Maps regex validation data to view data, or null for null input; a null type becomes empty, and
 * validationType goes through findOrDefault.
 */
package regexvalidation.mapping

import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.widget.validation.TQRegexValidationViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationType

class RegexValidationMapper {
    fun map(model: TQRegexValidationData?) = model?.run {
        TQRegexValidationViewData(type.orEmpty(), errorMessage, TQValidationType.findOrDefault(validationType), regex)
    }
}
