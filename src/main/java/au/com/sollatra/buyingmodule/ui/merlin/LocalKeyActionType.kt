/*
 * Maps incoming action key strings to known local actions, ignoring hyphens and letter case.
 */
package au.com.sollatra.buyingmodule.ui.merlin

enum class LocalKeyActionType(val key: String){
    REFRESH_SCREEN("refreshscreen");

    companion object {
        /**
         * Example: "Refresh-Screen" becomes "refreshscreen" and matches REFRESH_SCREEN; null or
         * unknown keys give null.
         */
        fun fromKey(findValue: String?) = LocalKeyActionType.entries.firstOrNull { it.key == findValue?.replace("-","")?.lowercase() }
    }}
