package app.di.holder

import resources.StringResources

/** The error messages the API error handler shows: the generic one, and the fallback when no message came. */
object ErrorStrings {
    val genericError = StringResources.genericError
    val fallbackError = StringResources.generic_error_message
}
