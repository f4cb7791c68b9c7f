package com.sollatra.au.globalmembershipmodule.ui.email.data

/** The email typed fails the page's validators; the message is the validator's. */
class ValidateEmailException(message: String?) : Exception(message)
