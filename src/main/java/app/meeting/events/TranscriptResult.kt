/*
 * Holds one transcription result: its timing, channel, alternatives and language data. It defines
 * value equality that compares the array fields by content, where a data class would otherwise
 * compare arrays by reference.
 */
package app.meeting.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TranscriptResult(
    val resultId: String,
    val channelId: String,
    val isPartial: Boolean,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val alternatives: Array<TranscriptAlternative>,
    val languageCode: String?,
    val languageIdentification: Array<LanguageIdentification>?,
) {
    /**
     * The scalar fields are compared before the arrays. Alternatives must match element by
     * element, in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TranscriptResult

        if (resultId != other.resultId) return false
        if (channelId != other.channelId) return false
        if (isPartial != other.isPartial) return false
        if (startTimeMs != other.startTimeMs) return false
        if (endTimeMs != other.endTimeMs) return false
        if (languageCode != other.languageCode) return false
        if (!alternatives.contentEquals(other.alternatives)) return false
        // A null languageIdentification equals only another null one. A non-null array never
        // equals null, so a one-element array compared with null gives false.
        return languageIdentification?.contentEquals(other.languageIdentification) ?: (other.languageIdentification == null)
    }

    /**
     * Mirrors equals, so equal results hash alike. It uses the 31 multiplier, hashes the arrays
     * with contentHashCode, and adds 0 when languageCode is null.
     */
    override fun hashCode(): Int {
        var result = resultId.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + isPartial.hashCode()
        result = 31 * result + startTimeMs.hashCode()
        result = 31 * result + endTimeMs.hashCode()
        result = 31 * result + alternatives.contentHashCode()
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        // A missing language identification adds no further factor to the hash
        if (languageIdentification != null) result = 31 * result + languageIdentification.contentHashCode()
        return result
    }


}
