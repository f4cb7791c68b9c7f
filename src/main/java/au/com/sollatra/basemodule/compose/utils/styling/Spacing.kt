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

    /** The space before the component (its margin), as the padding helpers name it. */
    val start: Space get() = margin

    /** The space inside the component (its padding), as the padding helpers name it. */
    val end: Space get() = padding

    /** The space between the component's children. */
    val arrangement: Space get() = separatorSpace
}
