package au.com.sollatra.basemodule.compose.utils.styling

/**
 * The space around a component: [margin] outside its background and border, [padding] inside
 * them, and [separatorSpace] between its children.
 */
data class Spacing(
    var padding: Space = Space(),
    var margin: Space = Space(),
    var separatorSpace: Space = Space(),
) {
    /**
     * The same padding on all four sides, no margin.
     */
    constructor(all: Float) : this(padding = Space(all))
}
