package histogram

class HistogramDefaults {
    companion object

    /** The height of the primary histogram */
    fun getHeightFor(variant: String?) = if (variant == "large") 120f else 60f

    /** The thickness of the unselected histogram capsules */
    val borderWidth = 2f

    val borderToken = "borderdefault"

    val accentToken = "accentdefault"

    /** The thickness of the selected histogram capsules */
    val selectedBorderWidth = 4f

    /**
     * Selected capsules reuse the unselected tokens, so only border width marks selection.
     */
    val selectedBorderToken = "borderdefault"

    val selectedAccentToken = "accentdefault"

    val focusedBorderWidth = 3f

    val cornerRadius = 8f
}
