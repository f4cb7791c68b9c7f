/*
 * Fixed dp sizes and colour token names for the editorial progress bar.
 */
package progressbar

class ProgressBarTokens {
    val fullRadius: Float = 9999f
    val foregroundToken: String = "accentstrong"
    val barHeight: Float = 8f
    val trackToken: String = "backgrounddisabled"
}
