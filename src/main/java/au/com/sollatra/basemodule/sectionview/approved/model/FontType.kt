package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Font weights and styles, each with the id the back end sends for it.
 */
@Instrumented
enum class FontType(val typeId: String) {
    REGULAR_FONT("regular"),
    ITALIC_FONT("italic"),
    BOLD_FONT("bold"),
    SEMI_BOLD_FONT("semiBold"),
    EXTRA_BOLD_FONT("extraBold"),
    MEDIUM_FONT("medium"),
    EXTRA_LIGHT_FONT("extraLight"),
    BLACK_FONT("black"),
    LIGHT_FONT("light");

    companion object {
        /**
         * Null or unknown ids return null.
         */
        fun fromTypeId(typeId: String?): FontType? {
            return entries.find { it.typeId == typeId }
        }
    }
}
