package au.com.sollatra.retailbasemodule.sectionview.textprogressring.model

/** The side of the section the progress ring sits on. */
enum class RingPosition(val value: String) {
    LEFT("left"),
    RIGHT("right");

    companion object {
        /** Null or an unknown value gives null (the section then shows no ring). */
        fun fromValue(value: String?): RingPosition? = entries.find { it.value == value }
    }
}
