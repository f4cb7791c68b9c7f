package au.com.sollatra.integrations.permissions

/**
 * The outcome of one permission request, handed to the caller's callback of withPermissions: the
 * caller registers what to do for each outcome, and only the blocks matching the outcome run.
 * A grant made through the prompt counts as granted but not as already granted.
 */
class PermissionsCallbackScope(private val outcome: Outcome) {

    enum class Outcome {
        /** Every required permission was granted before the request. */
        ALREADY_GRANTED,

        /** The member granted the required permissions when asked. */
        GRANTED,

        /** A required permission stays denied. */
        DENIED
    }

    /** Runs when the permissions are granted, whether now or before. */
    fun onGranted(block: () -> Unit) {
        if (outcome != Outcome.DENIED) block()
    }

    /** Runs when the member granted the permissions in answer to this request. */
    fun grantedAndNotFirstRequest(block: () -> Unit) {
        if (outcome == Outcome.GRANTED) block()
    }

    /** Runs when the permissions were already granted, so nothing was asked. */
    fun alreadyGranted(block: () -> Unit) {
        if (outcome == Outcome.ALREADY_GRANTED) block()
    }

    /** Runs when a required permission was refused. */
    fun denied(block: () -> Unit) {
        if (outcome == Outcome.DENIED) block()
    }
}
