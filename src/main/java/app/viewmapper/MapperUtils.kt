/*
 * Extension helpers for the mappers: formatting and parsing ZonedDateTime values, and patching a
 * TQActionViewData with optional fields. updateActionViewData sets fields on the object it gets
 * from orDefault and returns that same object.
 */
package app.viewmapper

import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.orDefault
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * A null receiver gives null. An invalid pattern throws from DateTimeFormatter.ofPattern.
 */
fun ZonedDateTime?.formatWithPattern(pattern: String): String? =
    this?.format(DateTimeFormatter.ofPattern(pattern))

fun TQActionViewData?.updateActionViewData(
    type: String? = null,
    fieldId: String? = null,
    id: String? = null,
    formId: String? = null,
    newValue: String? = null,
    postBack: String? = null,
    postBackUrl: String? = null,
    refinementEvent: RefinementEvent? = null,
): TQActionViewData {
    // The type argument is applied only when there is no data yet. An action that already has data
    // keeps its type, even if a new one is passed.
    val viewData = this.orDefault(TQActionViewData(type = type))
    if (viewData.data == null) {
        if (!type.isNullOrEmpty()) viewData.type = type
        viewData.data = TQDataActionViewData()
    }

    viewData.data?.let {
        // id takes precedence over fieldId. A null or empty result leaves the current id
        // untouched, and the same holds for the other null or empty arguments below.
        val idToUse = id ?: fieldId
        if (!idToUse.isNullOrEmpty()) it.id = idToUse

        val buttons = it.buttons
        if (buttons != null && buttons.isNotEmpty()) {
            it.buttons = buttons
        }

        if (!formId.isNullOrEmpty()) it.formId = formId
        if (!postBack.isNullOrEmpty()) it.postBack = postBack
        if (!newValue.isNullOrEmpty()) it.newValue = newValue
        if (refinementEvent != null) it.refinementEvent = refinementEvent
        // postBackUrl follows its own rule: null leaves it as is, empty returns early without
        // setting it, and only a non-empty value is stored. Because this check comes last, the
        // early return skips no other field.
        if (postBackUrl != null) {
            if (postBackUrl.isEmpty()) return viewData
            it.postBackUrl = postBackUrl
        }
    }
    return viewData
}

/**
 * Parses an ISO-8601 instant string and places it in the device's default time zone. Null, empty
 * or unparseable text gives null.
 */
fun String?.toZonedDateTime(): ZonedDateTime? {
    var time: ZonedDateTime? = null
    if (!isNullOrEmpty()) {
        try {
            time = Instant.parse(this).atZone(ZoneId.systemDefault())
        } catch (e: DateTimeParseException) {
            // Unparseable input yields null
        }
    }
    return time
}
