/*
 * Immutable pair of optional strings, both null unless supplied.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.attach

data class UploadFileResponseViewData(
    val filename: String? = null,
    val signature: String? = null
)
