/*
 * Describes a breadcrumb block: a make, an optional image url and a list of detail strings, plus
 * the shared style fields. Hand-written equals, hashCode and toString cover all five properties
 * and give value semantics like a data class.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleParams

@Instrumented
class BreadCrumbsComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    val make: String = "",
    val imageUrl: String? = null,
    val details: List<String>? = null
) : ComposeComponentVD() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreadCrumbsComponentVD) return false

        // stylingId and composeComponentStyle are vars, so changing either after construction
        // changes both equality and the hash.
        if (stylingId != other.stylingId) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (make != other.make) return false
        if (imageUrl != other.imageUrl) return false
        // details compares as a List, so order matters: ["a", "b"] differs from ["b", "a"].
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        // A null stylingId, imageUrl or details adds 0 through the nullable hashCode extension.
        // make is never null, so its hash always comes from the string itself.
        var result = stylingId.hashCode()
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + make.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return "BreadCrumbsComponentVD(stylingId=$stylingId, composeComponentStyle=$composeComponentStyle, " +
            "make=$make, imageUrl=$imageUrl, details=$details)"
    }
}
