package belloinbox.dimens

class Dimensions {
    /**
     * No backing field; each read returns 12f.
     */
    val spacing: Float
        get() = 12f

    /** The elevation of the scroll area's footer, also the radius of its top corners. */
    val footerShadow: Float
        get() = 8f
}
