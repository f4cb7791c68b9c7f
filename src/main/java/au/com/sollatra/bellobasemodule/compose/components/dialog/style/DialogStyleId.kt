package au.com.sollatra.bellobasemodule.compose.components.dialog.style

/**
 * Ids must match exactly and are case-sensitive. Null or unknown ids map to null, so isEqualTo is
 * false for them.
 */
enum class DialogStyleId(val id: String) {
    PREVIEW("preview"),
    SIMPLE("simple");

    companion object {

        /**
         * Returns the DialogStyleId matching the given id
         * @param id The id to match
         * @return The corresponding DialogStyleId or null
         */
        fun from(id: String?): DialogStyleId? = when (id) {
            PREVIEW.id -> PREVIEW
            SIMPLE.id -> SIMPLE
            else -> null
        }

        /**
         * Returns if the String in question matches the provided DialogStyleId
         */
        infix fun String?.isEqualTo(sectionTypeID: DialogStyleId) = from(this) == sectionTypeID
    }
}
