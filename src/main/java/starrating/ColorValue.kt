/*
 * Describes a star colour as either one token (Simple) or separate on, off and border tokens
 * (Complex), with the private fields read through getters.
 */
package starrating

internal sealed class ColorValue {
    data class Simple(
        private val color: String
    ) : ColorValue() {
        fun getColor(): String = color
    }
    data class Complex(
        private val on: String,
        private val off: String,
        private val border: String,
    ) : ColorValue() {
        fun getOn(): String = on
        fun getOff(): String = off
        fun getBorder(): String = border
    }
}
