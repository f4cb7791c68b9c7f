package au.com.sollatra.bellobasemodule.util

/**
 * Maps a data model of the API to the view data the screens use; a null input maps to null.
 */
interface Mapper<out V, in D> {
    fun executeMapping(type: D?): V?
}
