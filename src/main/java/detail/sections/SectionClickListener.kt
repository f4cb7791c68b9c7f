package detail.sections

/**
 * Asks the section list to rebind one row, by its position (a trade-in opt-in action carries the
 * list's adapter as this listener).
 */
interface SectionClickListener {
    fun onItemChanged(position: Int)
}
