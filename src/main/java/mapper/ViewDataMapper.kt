package mapper

/**
 * Maps the data of one API response part ([D]) to the view data that a view binds ([VD]).
 * A null input, or an input that can't be shown, maps to null.
 */
interface ViewDataMapper<VD, D> {
    fun executeMapping(type: D?): VD?
}
