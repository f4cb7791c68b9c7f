/*
 * Describes one autocomplete suggestion: a text child, an optional action, and a value with
 * tracking data that is private to the class. equals, hashCode and toString also use the private
 * fields, so two items with the same child and action but different trackingAttributes compare
 * unequal.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

class TQAutoCompleteResponseItemViewData(
    private val value: String? = null,
    private val trackingValue: String? = null,
    private val trackingAttributes: HashMap<String, String>? = null,
    val actionVD: TQActionViewData? = null,
    val child: TQTextViewData? = null
) : TQTypeBase() {

    /**
     * Is null when there is no text child, otherwise it holds that child as the one selection.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQAutoCompleteResponseItemViewData) return false

        if (this.value != other.value) return false
        if (this.trackingValue != other.trackingValue) return false
        // HashMap equality compares entries, so maps with the same key-value pairs match whatever
        // their insertion order.
        if (this.trackingAttributes != other.trackingAttributes) return false
        if (this.actionVD != other.actionVD) return false
        if (this.child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks, in declaration order with multiplier 31, so
        // equal items always get equal hashes.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (trackingValue?.hashCode() ?: 0)
        result = 31 * result + (trackingAttributes?.hashCode() ?: 0)
        result = 31 * result + (actionVD?.hashCode() ?: 0)
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQAutoCompleteResponseItemViewData(value=$value, trackingValue=$trackingValue, trackingAttributes=$trackingAttributes, actionVD=$actionVD, child=$child)"
    }
}
