/*
 * Holds the settings and current value of a form text field and hands its type tag to the base
 * form type. Equality and hashing are written out by hand over all 23 constructor properties. The
 * width map declared in the body therefore affects neither. Because id defaults to a fresh random
 * UUID, two instances built with the same defaults are unequal.
 */
package com.sollatra.torq_android_shared.widget.textfield

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

/**
 * Only type is passed to TQFormTypeBase; the other overridden members are supplied here as
 * constructor properties.
 */
data class TQTextFieldViewData(
    override val type: String? = "TextField",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val maxLength: Int? = null,
    val minRows: Int? = null,
    val maxRows: Int? = null,
    override var value: String = String.emptyString(),
    var variant: ComponentState? = null,
    override val postBack: String? = null,
    val action: TQActionViewData? = null,
    val autoFocus: Boolean = false,
    val trackableValueId: String? = null,
    val showClearIcon: Boolean = false,
    val clearAction: TQActionViewData? = null,
    val size: String? = null,
    val iconPrefix: String? = null,
    val inputType: TQInputType? = null,
    val errorsRef: String? = null,
    val prefixLabel: String? = null,
) : TQFormTypeBase (
    type
) {
    /**
     * Declared in the body, so it is outside the constructor, copy() and toString(), and is
     * ignored by equals and hashCode below.
     */
    var width: HashMap<String, SizeType>? = null

    /**
     * Checks the same properties in the same order as hashCode and returns false at the first one
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TQTextFieldViewData) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (fieldId != other.fieldId) return false
        if (validations != other.validations) return false
        if (applyValidationId != other.applyValidationId) return false
        if (label != other.label) return false
        if (placeholder != other.placeholder) return false
        if (maxLength != other.maxLength) return false
        if (minRows != other.minRows) return false
        if (maxRows != other.maxRows) return false
        if (value != other.value) return false
        // variant is compared by reference, so two distinct ComponentState objects make the fields
        // unequal even if those objects are equal in value.
        if (variant !== other.variant) return false
        if (postBack != other.postBack) return false
        if (action != other.action) return false
        if (autoFocus != other.autoFocus) return false
        if (trackableValueId != other.trackableValueId) return false
        if (showClearIcon != other.showClearIcon) return false
        if (clearAction != other.clearAction) return false
        if (size != other.size) return false
        if (iconPrefix != other.iconPrefix) return false
        // inputType is an enum value, so a reference check gives the same result as ==.
        if (inputType !== other.inputType) return false
        if (errorsRef != other.errorsRef) return false
        if (prefixLabel != other.prefixLabel) return false

        return true
    }

    /**
     * Folds each property into result by multiplying by 31 and adding its hash, with null adding
     * 0. For example, a null type starts result at 0, so after id result is just id.hashCode().
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        result = 31 * result + (applyValidationId?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (maxLength?.hashCode() ?: 0)
        result = 31 * result + (minRows?.hashCode() ?: 0)
        result = 31 * result + (maxRows?.hashCode() ?: 0)
        // id, applyValidationId, value and variant are vars included in this hash, so changing one
        // while the object sits in a hash-based collection changes its hash.
        result = 31 * result + value.hashCode()
        // Hashing variant by value agrees with the reference check in equals, because identical
        // references always give equal hashes.
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (postBack?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + autoFocus.hashCode()
        result = 31 * result + (trackableValueId?.hashCode()?: 0)
        result = 31 * result + showClearIcon.hashCode()
        result = 31 * result + (clearAction?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (iconPrefix?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (errorsRef?.hashCode() ?: 0)
        result = 31 * result + (prefixLabel?.hashCode() ?: 0)

        return result
    }
}
