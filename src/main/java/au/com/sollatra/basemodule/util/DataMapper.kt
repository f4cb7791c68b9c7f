package au.com.sollatra.basemodule.util

/**
 * Maps one API data type to its view data. A null input maps to null.
 */
interface DataMapper<VD, D> {
    fun executeMapping(type: D?): VD?
}
