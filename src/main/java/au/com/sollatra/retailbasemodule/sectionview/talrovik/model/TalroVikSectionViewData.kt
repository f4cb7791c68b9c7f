/*
 * Holds the data for one section of a screen. It fills the separator, padding and type properties
 * of SectionViewData and adds a heading plus the view data for a locked state and an unlocked
 * state. Equality, hashing and the string form are written by hand over all seven properties in
 * the same order, so two instances are equal exactly when each of those properties is equal.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import insights.LockedStateViewData
import insights.UnlockedStateViewData

@Instrumented
class TalroVikSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    val heading: String?,
    val lockedStateViewData: LockedStateViewData?,
    val unlockedStateViewData: UnlockedStateViewData?
) : SectionViewData() {
    /**
     * Only another TalroVikSectionViewData can match; any other SectionViewData subclass returns
     * false even when the shared fields agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalroVikSectionViewData) return false
        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (separatorColour != other.separatorColour) return false
        if (paddingType != other.paddingType) return false
        if (heading != other.heading) return false
        if (lockedStateViewData != other.lockedStateViewData) return false
        if (unlockedStateViewData != other.unlockedStateViewData) return false

        return true
    }

    /**
     * The unlocked state is added last with no multiplier after it: if it is the only non-null
     * field, the result is just its own hash.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (separatorColour?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (lockedStateViewData?.hashCode() ?: 0)
        result = 31 * result + (unlockedStateViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TalroVikSectionViewData(" +
                "sectionType=$sectionType, " +
                "separatorType=$separatorType, " +
                "separatorColour=$separatorColour, " +
                "paddingType=$paddingType, " +
                "heading=$heading, " +
                "lockedStateViewData=$lockedStateViewData, " +
                "unlockedStateViewData=$unlockedStateViewData" +
                ")"
    }
}
