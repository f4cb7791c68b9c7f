/*
 * originalValue and value start equal, and value is changed in place when the user flips the
 * toggle.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

data class MerlinToggleViewData(
    val originalValue: Boolean,
    var value: Boolean,
    val enabled: Boolean
)
