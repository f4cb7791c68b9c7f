package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import com.newrelic.agent.android.instrumentation.Instrumented

/** How a section container lays its items out, as the API names it. */
@Instrumented
enum class SectionContainerType(val id: String) {
    LIST("list"),
    CAROUSEL("carousel"),
    GRID("grid");

    companion object {
        @JvmStatic
        fun from(id: String?): SectionContainerType? = entries.find { it.id.equals(id, ignoreCase = true) }
    }
}
