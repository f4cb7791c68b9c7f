package au.com.sollatra.sellmodule.payment.ui.page.model.validation

import java.io.Serializable

/**
 * One validation rule of a form field: its type ("required", "postcode"), the message shown when it fails and,
 * for a pattern rule, the regex the whole value must match.
 */
data class ValidationRule(
    val type: String? = null,
    val message: String? = null,
    val regex: String? = null
) : Serializable
