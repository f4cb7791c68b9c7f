/*
 * Holds a progress bar's progress value, which defaults to zero.
 */
package au.com.sollatra.belloinboxmodule.model

data class ProgressBarState(val progress: Float = 0f)
