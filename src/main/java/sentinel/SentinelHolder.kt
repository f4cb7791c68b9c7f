/*
 * Returns the same private object instance on every call, usable as an identity marker.
 */
package sentinel

class SentinelHolder {
    companion object {
        private val any = object {}

        fun getSentinel(): Any {
            return any
        }
    }
}
