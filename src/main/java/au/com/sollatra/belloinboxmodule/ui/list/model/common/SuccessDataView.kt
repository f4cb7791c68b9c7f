package au.com.sollatra.belloinboxmodule.ui.list.model.common

/**
 * The outcome of an inbox update as the screens show it.
 */
data class SuccessDataView(
    val success: Boolean,
)
