package state

/**
 * A failed request as a screen's result payload (published as a success that carries it): whether
 * the input still counts as valid, and the message to show.
 */
data class ErrorState(val isValid: Boolean, val message: String?)
