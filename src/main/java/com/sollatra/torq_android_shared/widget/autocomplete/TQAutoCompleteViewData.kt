/*
 * Models an autocomplete form field: its form identity, validations, current text value and label,
 * plus the actions and data used to look up and act on suggestions. copyWith builds a new instance
 * with any subset of properties replaced. Each of its parameters defaults to the current value,
 * including the private ones that callers cannot read directly. equals, hashCode and toString each
 * cover all fourteen constructor properties, so a copy made with no arguments equals its source.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

class TQAutoCompleteViewData(
    override val type: String? = "AutoComplete",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = String.emptyString(),
    override var applyValidationId: String? = null,
    val label: String? = null,
    private val dataUrl: String? = null,
    val lookUpAction: TQActionViewData? = null,
    val onTapAction: TQActionViewData? = null,
    private val trackableValueId: String? = null,
    private val responseItems: List<TQAutoCompleteResponseItemViewData>? = null,
    val defaultItem: TQAutoCompleteResponseItemViewData? = null,
    val enableLocationFeatures: Boolean = true
) : TQFormTypeBase(type) {
    /**
     * Each parameter defaults to this instance's property, so copyWith(value = "abc") changes only
     * value and keeps the other thirteen properties. The result is a new object, and this instance
     * is not modified.
     */
    fun copyWith(
        type: String? = this.type,
        id: String = this.id,
        fieldId: String? = this.fieldId,
        validations: List<TQValidationViewData>? = this.validations,
        value: String = this.value,
        applyValidationId: String? = this.applyValidationId,
        label: String? = this.label,
        dataUrl: String? = this.dataUrl,
        lookUpAction: TQActionViewData? = this.lookUpAction,
        onTapAction: TQActionViewData? = this.onTapAction,
        trackableValueId: String? = this.trackableValueId,
        responseItems: List<TQAutoCompleteResponseItemViewData>? = this.responseItems,
        defaultItem: TQAutoCompleteResponseItemViewData? = this.defaultItem,
        enableLocationFeatures: Boolean = this.enableLocationFeatures,
    ): TQAutoCompleteViewData {
        // Every argument is passed by name, so a new constructor property also needs a matching
        // parameter here, or copies fall back to its default.
        return TQAutoCompleteViewData(
            type = type,
            id = id,
            fieldId = fieldId,
            validations = validations,
            value = value,
            applyValidationId = applyValidationId,
            label = label,
            dataUrl = dataUrl,
            lookUpAction = lookUpAction,
            onTapAction = onTapAction,
            trackableValueId = trackableValueId,
            responseItems = responseItems,
            defaultItem = defaultItem,
            enableLocationFeatures = enableLocationFeatures
        )
    }

    /**
     * Compares all fourteen properties, private ones included. Independently created instances
     * differ by id unless the same id is passed to both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQAutoCompleteViewData) return false

        if (this.type != other.type) return false
        if (this.id != other.id) return false
        if (this.fieldId != other.fieldId) return false
        if (this.validations != other.validations) return false
        if (this.value != other.value) return false
        if (this.applyValidationId != other.applyValidationId) return false
        if (this.label != other.label) return false
        if (this.dataUrl != other.dataUrl) return false
        if (this.lookUpAction != other.lookUpAction) return false
        if (this.onTapAction != other.onTapAction) return false
        if (this.trackableValueId != other.trackableValueId) return false
        if (this.responseItems != other.responseItems) return false
        if (this.defaultItem != other.defaultItem) return false
        if (this.enableLocationFeatures != other.enableLocationFeatures) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable properties hash as 0 when null, while id, value and enableLocationFeatures are
        // non-null and hashed directly.
        var result = type?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + (applyValidationId?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (dataUrl?.hashCode() ?: 0)
        result = 31 * result + (lookUpAction?.hashCode() ?: 0)
        result = 31 * result + (onTapAction?.hashCode() ?: 0)
        result = 31 * result + (trackableValueId?.hashCode() ?: 0)
        result = 31 * result + (responseItems?.hashCode() ?: 0)
        result = 31 * result + (defaultItem?.hashCode() ?: 0)
        result = 31 * result + enableLocationFeatures.hashCode()
        return result
    }

    override fun toString(): String {
        // Includes every property, among them private ones such as dataUrl and trackableValueId.
        return "TQAutoCompleteViewData(type=$type, id=$id, fieldId=$fieldId, validations=$validations, value=$value, applyValidationId=$applyValidationId, label=$label, dataUrl=$dataUrl, lookUpAction=$lookUpAction, onTapAction=$onTapAction, trackableValueId=$trackableValueId, responseItems=$responseItems, defaultItem=$defaultItem, enableLocationFeatures=$enableLocationFeatures)"
    }
}
