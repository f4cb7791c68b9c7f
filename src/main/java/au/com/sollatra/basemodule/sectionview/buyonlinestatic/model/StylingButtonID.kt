package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The button styles the API names by styling id (camel case, as in TextButtonStyle).
 */
@Instrumented
enum class StylingButtonID(val id: String) {
    PRIMARY_BUTTON("primaryButton"),
    PRIMARY_OUTLINE_BUTTON("primaryOutlineButton"),
    PRIMARY_ROUNDED_BUTTON("primaryRoundedButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA("primaryOutlineRoundedButtonCta"),
    PLAIN_WEBLINK("plainWebLink"),
    TRANSPARENT_NORMAL("transparentNormal"),
    TRANSPARENT_BOLD("transparentBold");

    companion object {
        /** The style of a styling id; null for an id no style has. */
        fun from(id: String?): StylingButtonID? = entries.find { it.id == id }
    }
}
