package mirivex.dimens

class Dimensions {
    /**
     * No backing field; each read returns 12f.
     */
    val spacing: Float
        get() = 12f
}
