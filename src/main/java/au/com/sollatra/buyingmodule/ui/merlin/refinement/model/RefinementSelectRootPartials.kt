package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

/**
 * The partials that can stand as the root of the refinement screens, by the id the server gives
 * them. The mapper takes the first of these (in declaration order) that a response holds as the
 * screen's content; the screens compare an action's target partial with them to decide whether it
 * opens the refinement select (the two popups), shows the results (the root) or looks a location
 * up.
 */
enum class RefinementSelectRootPartials(val id: String) {
    REFINEMENTS_ROOT("search-refinements-root"),
    REFINEMENTS_POPUP("search-refinements-popup"),
    REFINEMENTS_SMART_FILTERS_POPUP("search-refinements-smart-filters-popup"),
    REFINEMENTS_LOCATION_LOOKUP("search-refinements-location-lookup");

    companion object {
        /** The root partial with this id, or null for any other partial. */
        fun fromPartialId(partialId: String?): RefinementSelectRootPartials? =
            entries.firstOrNull { it.id == partialId }

        /** Like fromPartialId, also taking the entry's own name. */
        fun fromString(value: String?): RefinementSelectRootPartials? =
            fromPartialId(value) ?: entries.firstOrNull { it.name == value }
    }
}
