/*
 * Holds the parameters of a refinement navigation action in mutable, nullable fields. The type
 * field defaults to the REFINEMENTS_NAVIGATE id and refinementEvent defaults to NAVIGATE. equals,
 * hashCode and toString are hand-written over the same eleven properties, so two instances with
 * matching fields compare as equal.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQRefinementsNavigationActionViewData(

    override var type: String? = KeyActionType.REFINEMENTS_NAVIGATE.id,
    var postBack: String? = null,
    var postBackUrl: String? = null,
    var fieldId: String? = null,
    var newValue: Any? = null,
    var groupPostBack: String? = null,
    var sharedGroupPostBack: String? = null,
    var refinementEvent: RefinementEvent = RefinementEvent.NAVIGATE,
    var rangeMinValue: Any? = null,
    var rangeMaxValue: Any? = null,

    override var data: TQDataActionViewData? = null,

) : TQActionViewData() {

    /**
     * Only these eleven properties are compared, and super.equals is not called. newValue,
     * rangeMinValue and rangeMaxValue are Any?, so their comparison uses whatever equals the
     * stored objects define.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQRefinementsNavigationActionViewData) return false

        if (type != other.type) return false
        if (postBack != other.postBack) return false
        if (postBackUrl != other.postBackUrl) return false
        if (fieldId != other.fieldId) return false
        if (newValue != other.newValue) return false
        if (groupPostBack != other.groupPostBack) return false
        if (sharedGroupPostBack != other.sharedGroupPostBack) return false
        if (refinementEvent != other.refinementEvent) return false
        if (rangeMinValue != other.rangeMinValue) return false
        if (rangeMaxValue != other.rangeMaxValue) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Folds the same eleven properties with a multiplier of 31, and a null counts as 0, so equal
     * objects always hash equally. Every field is a var, so changing one after the object is used
     * as a HashMap key or HashSet element makes it impossible to find.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (postBack?.hashCode() ?: 0)
        result = 31 * result + (postBackUrl?.hashCode() ?: 0)
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        result = 31 * result + (newValue?.hashCode() ?: 0)
        result = 31 * result + (groupPostBack?.hashCode() ?: 0)
        result = 31 * result + (sharedGroupPostBack?.hashCode() ?: 0)
        // refinementEvent is non-null, so it needs no null fallback.
        result = 31 * result + refinementEvent.hashCode()
        result = 31 * result + (rangeMinValue?.hashCode() ?: 0)
        result = 31 * result + (rangeMaxValue?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQRefinementsNavigationActionViewData(type=$type, postBack=$postBack, postBackUrl=$postBackUrl, fieldId=$fieldId, newValue=$newValue, groupPostBack=$groupPostBack, sharedGroupPostBack=$sharedGroupPostBack, refinementEvent=$refinementEvent, rangeMinValue=$rangeMinValue, rangeMaxValue=$rangeMaxValue, data=$data)"
    }
}
