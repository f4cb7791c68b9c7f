/*
 * Base type for an ad size whose equality and hash use only width, height and the fluid flag, so
 * two sizes differing just in adaptivity, label or name compare equal.
 */
package app.gamrequest

abstract class AdSize2 {
    abstract val width: UInt
    abstract val height: UInt
    abstract val isFluid: Boolean
    abstract val isAdaptive: Boolean

    open val label: String? = null
    open val sizeName: String? = null

    override fun equals(other: Any?): Boolean {
        if (other !is AdSize2) return false
        return height == other.height && width == other.width && isFluid == other.isFluid
    }

    override fun hashCode(): Int {
        var result = height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + isFluid.hashCode()
        return result
    }
}
