package au.com.sollatra.bellobasemodule.compose.components.dialog.style

/**
 * The from lookup is exact and case-sensitive. A null or unknown id gives null, so isEqualTo
 * returns false for it.
 */
enum class SellDialogStyleId(val id: String) {
    SELL_FULLSCREEN("sell_fullscreen"),
    SELL_TABLET("sell_tablet");

    companion object {

        /**
         * Returns the SellDialogStyleId matching the given id
         * @param id The id to match
         * @return The corresponding SellDialogStyleId or null
         */
        fun from(id: String?): SellDialogStyleId? = when (id) {
            SELL_FULLSCREEN.id -> SELL_FULLSCREEN
            SELL_TABLET.id -> SELL_TABLET
            else -> null
        }

        /**
         * Returns if the String in question matches the provided SellDialogStyleId
         */
        infix fun String?.isEqualTo(sectionTypeID: SellDialogStyleId) = from(this) == sectionTypeID
    }
}
