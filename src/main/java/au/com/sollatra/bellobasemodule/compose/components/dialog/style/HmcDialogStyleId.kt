package au.com.sollatra.bellobasemodule.compose.components.dialog.style

/**
 * The from lookup is exact and case-sensitive. A null or unknown id gives null, so isEqualTo
 * returns false for it.
 */
enum class HmcDialogStyleId(val id: String) {
    HMC_FULLSCREEN("hmc_fullscreen"),
    HMC_TABLET("hmc_tablet");

    companion object {

        /**
         * Returns the HmcDialogStyleId matching the given id
         * @param id The id to match
         * @return The corresponding HmcDialogStyleId or null
         */
        fun from(id: String?): HmcDialogStyleId? = when (id) {
            HMC_FULLSCREEN.id -> HMC_FULLSCREEN
            HMC_TABLET.id -> HMC_TABLET
            else -> null
        }

        /**
         * Returns if the String in question matches the provided HmcDialogStyleId
         */
        infix fun String?.isEqualTo(sectionTypeID: HmcDialogStyleId) = from(this) == sectionTypeID
    }
}
