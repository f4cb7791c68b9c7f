package result

/**
 * The reply of a sell request that only says whether it succeeded ({"success": true}), as the
 * request flow hands it to the screen instead of a page or an action.
 */
data class SuccessResult(val success: Boolean)
