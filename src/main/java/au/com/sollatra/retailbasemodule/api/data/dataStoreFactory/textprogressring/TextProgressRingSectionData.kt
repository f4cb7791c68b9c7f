/*
 * Holds a text progress ring section read from JSON as a Section subtype, with every constructor
 * field defaulting to null. Equality, hashing and toString are written by hand and cover ring
 * position, progress, complete progress, diameter, styling id and the value list, but not title or
 * subtitle.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.textprogressring

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Gson fills these from JSON, so keys missing from the response leave their fields null. The JSON
 * key "dalsaVo" maps to valueComplexText.
 */
@Instrumented
class TextProgressRingSectionData(
    @SerializedName("ringPosition")
    val ringPosition: String? = null,

    @SerializedName("progress")
    val progress: Int? = null,

    @SerializedName("completeProgress")
    val completeProgress: Int? = null,

    @SerializedName("diameter")
    val diameter: Int? = null,

    @SerializedName("ringStylingId")
    val ringStylingId: String? = null,

    @SerializedName(
	value = "dalsaVo",
    )
    val valueComplexText: List<ValueData?>? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,
) : Section() {

    /**
     * Prints the same six fields that equals and hashCode use, so title and subtitle never appear
     * in the output.
     */
    override fun toString(): String =
        "TextProgressRingSectionData(ringPosition=$ringPosition, progress=$progress, completeProgress=$completeProgress, diameter=$diameter, ringStylingId=$ringStylingId, valueComplexText=$valueComplexText)"

    /**
     * Returns true at once for the same instance and false for anything not of this type.
     * Otherwise it compares the six fields in turn and stops at the first difference; two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextProgressRingSectionData) return false

        if (ringPosition != other.ringPosition) return false
        if (progress != other.progress) return false
        if (completeProgress != other.completeProgress) return false
        if (diameter != other.diameter) return false
        if (ringStylingId != other.ringStylingId) return false
        // Lists compare element by element and in order, so the same values in another order are
        // not equal.
        if (valueComplexText != other.valueComplexText) return false

        return true
    }

    /**
     * Folds the same six fields with multiplier 31, with a null giving 0. With only progress = 5
     * set, the result runs 5, 155, 4805, 148955, 4617605.
     */
    override fun hashCode(): Int {
        var result = ringPosition?.hashCode() ?: 0
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (completeProgress?.hashCode() ?: 0)
        result = 31 * result + (diameter?.hashCode() ?: 0)
        result = 31 * result + (ringStylingId?.hashCode() ?: 0)
        result = 31 * result + (valueComplexText?.hashCode() ?: 0)
        return result
    }
}
