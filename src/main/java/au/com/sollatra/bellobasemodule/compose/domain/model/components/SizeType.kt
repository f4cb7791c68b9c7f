package au.com.sollatra.bellobasemodule.compose.domain.model.components

/**
 * The size a bello component is drawn at, as its styling id names it (the bello copy of basemodule's
 * SizeType).
 */
enum class SizeType(val size: String) {
    SMALL("small"),
    MEDIUM("medium"),
    DEFAULT("default");

    companion object {
        // Falls back to DEFAULT when no entry has the given size
        fun findByValue(findValue: String?): SizeType = entries.find {
            it.size == findValue
        } ?: DEFAULT

        /** True when the styling id names the given size; a null or unknown id counts as DEFAULT. */
        fun isEqualTo(stylingId: String?, sizeType: SizeType): Boolean = findByValue(stylingId) == sizeType
    }
}
