package au.com.sollatra.basemodule.util.fieldValidatorManager

import java.io.Serializable

/**
 * A validation rule of a form field: the value must match regex, else validationMessage is shown.
 * key names the rule.
 */
data class ValidatorItem(
    val regex: String? = null,
    val validationMessage: String? = null,
    val key: String? = null,
    /** The rule's number where it has one (the maximum length of a "max-length" rule). */
    val numericValue: Number? = null
) : Serializable {
    /** Set on the rules of a sell (GlobalSell) form's fields by their mappers. */
    var isGlobalSell: Boolean = false
}
